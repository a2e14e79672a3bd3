/*
 * Shows the profile menu items in a RecyclerView, one row for each entry in items. Each item
 * supplies its own view type, which getItemViewType passes on so onCreateViewHolder can choose
 * between a plain row holder and a notifications row holder. onBindViewHolder then puts the item's
 * icon and title into that holder's binding. Both holders keep the last bound item and give
 * themselves to their row's click listener.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconRowBaseBinding;
import app.databinding.ProfileSettingBinding2;
import app.profilemenu.ProfileMenuItems;

import com.google.android.material.textfield.y_2;

import pl.obsalix.omnibus.R;

public final class ProfileMenuAdapter extends RecyclerView.Adapter {
    /**
     * ProfileFragment clears and refills this list and then calls notifyDataSetChanged.
     */
    public ProfileMenuItems items = new ProfileMenuItems();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        // Rows are bound by position; the holder keeps the item it is given.
        ProfileMenuItem item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The plain row layout and the notifications row layout are both inflated; viewType
        // decides which binding goes into the holder.
        IconRowBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_profile_menu, parent,
                false, null);

        ProfileSettingBinding2 notificationsBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_profile_menu_notifications, parent, false, null);

        MenuViewHolder menuViewHolder;
        // DEFAULT_TYPE, which is 0, builds a plain row and DEFAULT_TYPE + 1 a notifications row;
        // any other type throws IllegalArgumentException.
        switch (viewType) {
            case NotificationViewHolder.DEFAULT_TYPE:
                menuViewHolder = new ItemViewHolder(binding);
                break;

            case NotificationViewHolder.DEFAULT_TYPE + 1:
                menuViewHolder = new NotificationViewHolder(notificationsBinding);
                break;

            default:
                throw new IllegalArgumentException();
        }

        return menuViewHolder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ProfileMenuItem item = items.get(position);
        return item.getViewType();
    }

    public abstract class MenuViewHolder extends RecyclerView.ViewHolder {
        public MenuViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }

        /**
         * Called on every rebind, so a reused holder shows the new item.
         */
        public abstract void bind(ProfileMenuItem item);
    }

    public final class ItemViewHolder extends MenuViewHolder {
        /**
         * Replaced on each bind, so it always holds the item currently shown in the row.
         */
        public ProfileMenuItem item;
        public IconRowBaseBinding binding;

        public ItemViewHolder(IconRowBaseBinding binding) {
            super(binding);
            this.binding = binding;

            itemView.setOnClickListener(new y_2(this, 11));
        }

        @Override
        public final void bind(ProfileMenuItem item) {
            this.item = item;

            binding.iconImage.setImageDrawable(item.icon);
            binding.titleText.setText(item.title);
        }
    }

    public final class NotificationViewHolder extends MenuViewHolder {
        /**
         * View type for plain rows; the notifications row uses this value plus one.
         */
        public static final int DEFAULT_TYPE = 0;

        public ProfileMenuItem item;
        public ProfileSettingBinding2 binding;

        public NotificationViewHolder(ProfileSettingBinding2 binding) {
            super(binding);
            this.binding = binding;

            itemView.setOnClickListener(new com.google.android.material.textfield.c_2(this, 8));
        }

        @Override
        public final void bind(ProfileMenuItem item) {
            this.item = item;

            binding.iconView.setImageDrawable(item.icon);
            binding.nameView.setText(item.title);
        }
    }
}
