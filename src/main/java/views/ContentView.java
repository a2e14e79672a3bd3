package views;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A list item view that shows one piece of learning content and opens it when clicked.
 */
public abstract class ContentView extends ConstraintLayout {
    public ContentView(Context context) {
        super(context);
    }
}
