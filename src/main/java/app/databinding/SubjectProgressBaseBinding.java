/*
 * Abstract data binding holding a text view and a SubjectProgressView as public final fields
 * supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.learn.progress.SubjectProgressView;

public abstract class SubjectProgressBaseBinding extends ViewDataBinding {

    public final TextView text;

    public final SubjectProgressView progressView;
    public SubjectProgressBaseBinding(Object _bindingComponent, View _root, TextView text,SubjectProgressView progressView) {
        // Zero observed local fields.
        super(_bindingComponent, _root,0);
        this.text =text ;

        this.progressView =progressView ;
    }
}
