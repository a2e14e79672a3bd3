package settings;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a settings list: a label with a switch, which a tap anywhere on the row toggles.
 */
public final class SettingsItemView {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Views binding;

        public ViewHolder(View itemView, Switch switchView) {
            super(itemView);
            this.binding = new Views(switchView);
        }
    }

    /** The row's views. */
    public static final class Views {
        public final Switch switchView;

        public Views(Switch switchView) {
            this.switchView = switchView;
        }
    }
}
