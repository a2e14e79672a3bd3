/*
 * Fills a view with a scope text and a title text. The binding inflates its layout into this view
 * as the instance is built, and _bindData copies both strings from ElaborationCollapsedViewData.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.TitledTextBinding;

import app.ui.handlers.ViewData;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

import views.BaseView;

public final class ElaborationCollapsedView
        extends BaseView {

    public ElaborationCollapsedView(final Context context) {
        super(context);
    }

    /**
     * This initializer runs after super(context), so getContext() is already set. attachToRoot
     * true makes the layout a child of this view.
     */
    public TitledTextBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_toolbar_collapsed_elaboration, this, true, null
    );

	@Override
	public final void _bindData(final ViewData data) {

        // The cast fails for any other ViewData type.
        ElaborationCollapsedViewData elaborationData = (ElaborationCollapsedViewData) data;

        binding.scope.setText(elaborationData.getScope());
        binding.title.setText(elaborationData.getTitle());
    }

    // =============================================================================================
    // Data
    // =============================================================================================

    @Parcel
    @Data
	public static class ElaborationCollapsedViewData
            implements ViewData {

        public String scope;
        public String title;
	}
}
