package views;

import android.content.Context;
import android.widget.FrameLayout;

import app.ui.handlers.ViewData;

/**
 * A custom view that shows a ViewData: setViewData keeps the data, binds it and then lets the view
 * finish its own set-up.
 */
public abstract class BaseView extends FrameLayout {

    public ViewData viewData;

    public BaseView(Context context) {
        super(context);
    }

    public final void setViewData(ViewData data) {
        this.viewData = data;
        _bindData(data);
        afterViewDataSet(data);
    }

    /**
     * Binds the data to the view's children; does nothing unless overridden.
     */
    public void _bindData(ViewData data) {
    }

    /**
     * Runs after the data is bound; does nothing unless overridden.
     */
    public void afterViewDataSet(ViewData data) {
    }
}
