/*
 * String array adapter whose views are data-bound item_omnibus_custom_spinner rows, each showing
 * the item's text. The adapter starts empty and is filled through ArrayAdapter's own methods.
 */
package app.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemNameBinding;

import pl.obsalix.omnibus.R;

public final class SpinnerAdapter extends ArrayAdapter<String> {

    public final Context context;

    public SpinnerAdapter(Context context) {
        // ArrayAdapter keeps this layout as its default, which includes drop-down rows because
        // this class does not override getDropDownView.
        super(context, R.layout.item_omnibus_custom_spinner);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new binding on every call and ignores convertView, so row views are never
        // reused.
        ItemNameBinding binding = (ItemNameBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_omnibus_custom_spinner, parent, false, null);
        // getItem reads the string at this position from ArrayAdapter's list.
        binding.itemName.setText(getItem(position));
        return binding.getRoot();
    }
}
