/*
 * Lets DiffUtil match olympiad items by getId() and treat a matched item as unchanged when
 * equals() holds, so a list update only rebinds rows whose content differs.
 */
package app.olympiad;

import androidx.recyclerview.widget.DiffUtil;

import app.olympiad.model.OlympiadBase;

public final class OlympiadDiffCallback<T extends OlympiadBase> extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((OlympiadBase) oldItem).equals(((OlympiadBase) newItem));
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {

        return ((OlympiadBase) oldItem).getId() == ((OlympiadBase) newItem).getId();
    }
}
