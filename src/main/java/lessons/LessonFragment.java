package lessons;

import app.ui.handlers.NestedFragment;

/**
 * A lesson screen of the learn container. Its load errors are shown as an error message.
 */
public abstract class LessonFragment extends NestedFragment {
}
