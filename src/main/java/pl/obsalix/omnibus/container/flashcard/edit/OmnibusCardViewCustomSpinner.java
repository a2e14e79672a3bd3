/*
 * Spinner that reports its selected position one below the adapter's, and gives the selected
 * SpinnerItem and its id, with -1 standing for no usable id.
 */
package pl.obsalix.omnibus.container.flashcard.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.spinner2.SpinnerItem;

public class OmnibusCardViewCustomSpinner extends AppCompatSpinner {

	public OmnibusCardViewCustomSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getSelectedItemPosition() {
		return super.getSelectedItemPosition() - 1;
	}

	@Override
	public SpinnerItem getSelectedItem() {
		return (SpinnerItem) super.getSelectedItem();
	}


	/**
	 * No selection and an item with a null id both give -1.
	 */
	public long getSelectedId() {
		SpinnerItem selectedItem = getSelectedItem();
		if (selectedItem != null) {
			Long id = selectedItem.id;
			if (id != null) {
				return id;
			}
		}
		return -1L;
	}
}
