package toolbar;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The title a container toolbar shows, the screen it belongs to, and the stream the toolbar reads
 * it from.
 */
public final class ToolbarTitleState {
    public Class<?> fragmentClass;
    public String title;
    public final BehaviorSubject<String> titleSubject = BehaviorSubject.create();
}
