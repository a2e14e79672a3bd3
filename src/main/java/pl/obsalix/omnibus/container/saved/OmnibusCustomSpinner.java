package pl.obsalix.omnibus.container.saved;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The saved screen's content-type selector: a text showing the chosen type with an arrow.
 * SavedFragment sets its text and arrow and opens the list of types when it is clicked.
 */
public class OmnibusCustomSpinner extends AppCompatTextView {

    public OmnibusCustomSpinner(Context context) {
        super(context);
    }

    public OmnibusCustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
