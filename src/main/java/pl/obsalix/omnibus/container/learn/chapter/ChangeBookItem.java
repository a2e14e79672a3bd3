/*
 * A card view that inflates the handbook item layout into itself and shows one of three looks for
 * a SelectHandbookEvent: no handbook available, a handbook available but none chosen, or a chosen
 * handbook with its title. showState picks the look and setElementChosen fills in the chosen one.
 * Every branch sets the image, the description text and colour, and the title text and visibility,
 * so a reused view never keeps parts of an earlier look.
 */
package pl.obsalix.omnibus.container.learn.chapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.HandbookItemBinding;

import androidx.core.content.ContextCompat;

import learnevents.SelectHandbookEvent;

import pl.obsalix.omnibus.R;

public class ChangeBookItem extends FrameLayout {

    /**
     * Inflated in the field initializer, which runs after super() and before either constructor
     * body, so both constructors get a binding attached to this view.
     */
    public HandbookItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_change_book, this, true, null);

    public ChangeBookItem(Context context) {
        super(context);
    }

    public ChangeBookItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * title is read only when the state is available and handbookId is not -1; in the other two
     * looks it is ignored.
     */
    public final void showState(SelectHandbookEvent state, String title) {
        if (state.available) {
            // -1 marks that no handbook has been chosen yet
            boolean elementChosen = state.handbookId != -1L;

            if (elementChosen) {
                setElementChosen(title);
            } else {
                binding.image.setImageResource(R.drawable.ic_handbook_add);
                binding.description.setText(R.string.set_handbook_title);
                binding.description.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                binding.title.setText(R.string.set_handbook_description);
                binding.title.setVisibility(VISIBLE);
            }
        } else {
            binding.image.setImageResource(R.drawable.ic_handbook_lack);
            binding.description.setText(R.string.choose_handbook_no_handbook_available_text);
            binding.description.setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
            binding.title.setText("");
            binding.title.setVisibility(GONE);
        }
    }

    private void setElementChosen(String title) {
        binding.image.setImageResource(R.drawable.ic_handbook_change);
        binding.description.setText(R.string.change_handbook_title);
        binding.description.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        binding.title.setText(title);
        binding.title.setVisibility(VISIBLE);
    }
}
