package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.container.saved.OmnibusCustomSpinner;
import pl.obsalix.omnibus.container.saved.SavedContentsContainer;
import pl.obsalix.omnibus.container.view.ErrorView;

/**
 * Saved contents base binding. It also keeps the included empty page (a TitleCardBinding) as emptyLayout.
 */
public abstract class SavedContentsBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ConstraintLayout contentLayout;

    public final ErrorView errorView;

    public final MotionLayoutBeta3Fixed motionLayout;

    public final RecyclerView recycler;

    public final SavedContentsContainer contentsContainer;

    public final TitleCardBinding emptyLayout;

    public final ShimmerFrameLayout shimmer;

    public final OmnibusCustomSpinner spinner;

    public final ListView list;

    public final ConstraintLayout toolbar;

    public final ConstraintLayout loadingLayout;

    /** The triangle under the type spinner, which shows and hides with the type list. */
    public final View spinnerFrame;
    /**
     * There are three ConstraintLayout parameters: the first goes to contentLayout, the second to
     * toolbar and the third to loadingLayout. Types alone do not catch a swap.
     */
    public SavedContentsBinding(Object component, View view, ImageView imageView,
                                ConstraintLayout constraintLayout, ErrorView errorView,
                                MotionLayoutBeta3Fixed motionLayout, RecyclerView recyclerView,
                                SavedContentsContainer savedContentsContainer, TitleCardBinding titleCardBinding,
                                ShimmerFrameLayout shimmerFrameLayout, OmnibusCustomSpinner omnibusCustomSpinner,
                                ListView listView, ConstraintLayout constraintLayout2,
                                ConstraintLayout constraintLayout3) {
        // This is the only base here that passes 1 rather than 0 as the first superclass argument.
        super(component, view, 1);
        this.icon = imageView;
        this.contentLayout = constraintLayout;
        this.errorView = errorView;
        this.motionLayout = motionLayout;
        this.recycler = recyclerView;
        this.contentsContainer = savedContentsContainer;
        this.emptyLayout = titleCardBinding;
        this.shimmer = shimmerFrameLayout;
        this.spinner = omnibusCustomSpinner;
        this.list = listView;
        this.toolbar = constraintLayout2;
        this.loadingLayout = constraintLayout3;
        this.spinnerFrame = view.findViewById(pl.obsalix.omnibus.R.id.triangle);
    }
}
