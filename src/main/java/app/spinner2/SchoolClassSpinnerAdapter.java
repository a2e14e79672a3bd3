/*
 * Spinner adapter that puts a placeholder entry, holding the given lookup text and a null id, at
 * position 0 ahead of the real items. The placeholder shows in hint color in the closed spinner,
 * cannot be selected, and is hidden from the drop-down list.
 */
package app.spinner2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.R;

public final class SchoolClassSpinnerAdapter extends ArrayAdapter<SpinnerItem> {

    public final LayoutInflater inflater;

    /**
     * Holds the placeholder plus the items. The superclass keeps only the list passed in, so
     * positions here are shifted by one.
     */
    public final ArrayList<SpinnerItem> items = new ArrayList<>();

    public SchoolClassSpinnerAdapter(Context context, List<SpinnerItem> items, String lookupText) {
        super(context, R.layout.item_omnibus_custom_spinner, 0, items);

        this.items.add(new SpinnerItem(lookupText, null));
        this.items.addAll(items);

        this.inflater = LayoutInflater.from(context);
    }

    public View buildItemView(int position, ViewGroup parent, @LayoutRes int itemId) {
        // A new view is inflated on each call; convertView is not reused.
        final View customView = inflater.inflate(itemId, parent, false);
        TextView text = customView.findViewById(R.id.item_name);
        if (position == 0) {
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.textHint));
        } else {
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        }
        text.setText(items.get(position).label);

        return customView;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A gone, zero-height view keeps the placeholder row out of the open list.
        if (position == 0) {
            TextView text = new TextView(getContext());
            text.setVisibility(View.GONE);
            text.setHeight(0);

            return text;
        }

        return buildItemView(position, parent, R.layout.item_omnibus_custom_spinner);
    }

    @Override
    public int getPosition(@Nullable SpinnerItem item) {
        // Maps from the superclass list to this shifted list. An item at index 2 there returns 3,
        // and an item that is not found gives -1+1 = 0, the placeholder.
        return super.getPosition(item) + 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return buildItemView(position, parent, R.layout.omnibus_cardview_custom_spinner);
    }
}
