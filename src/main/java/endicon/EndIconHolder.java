package endicon;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.accessibility.d_2;

/**
 * End-icon delegate of a text field: holds the TextInputLayout whose end icon it manages.
 */
public class EndIconHolder extends d_2 {
    public final TextInputLayout delegate;

    public EndIconHolder(TextInputLayout delegate) {
        this.delegate = delegate;
    }
}
