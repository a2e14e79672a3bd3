package app.ui.handlers;

/**
 * The data a custom view (BaseView) is bound to.
 */
public interface ViewData {
}
