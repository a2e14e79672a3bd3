/*
 * Abstract data binding that stores a chapter row's root layout, name text and page-number text,
 * which a concrete subclass such as ChapterPageBinding supplies after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView chapterName;

    public final TextView chapterPageNumber;
    public ChapterItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,TextView chapterName,TextView chapterPageNumber) {
        // Passes zero observed local fields, as no observable data backs these views.
        super(_bindingComponent, _root,0);
        this.rootLayout =rootLayout ;

        this.chapterName =chapterName ;

        this.chapterPageNumber =chapterPageNumber ;
    }
}
