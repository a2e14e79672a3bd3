package holders;

import io.reactivex.subjects.PublishSubject;

/**
 * The title the Learn toolbar shows, and a stream of its changes.
 */
public final class TitleHolder {
    public String value;
    public final PublishSubject<String> updates = PublishSubject.create();
}
