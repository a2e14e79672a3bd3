/*
 * Supplies one MenuTabView per navigation entry to a RecyclerView, mapping each position to a
 * ContainerConfig through ofIndex. Binding hands the view its config and builds a cross-fading
 * TransitionDrawable from the inactive and active icons. It also sets the label and content
 * description from the config's name, and attaches a click listener that carries TransitionParams
 * for the config's container fragment class. Item ids are the config ordinals, so positions keep
 * their identity across rebinds.
 */
package app.menu;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.recyclerview.widget.RecyclerView;

import app.invitation.InvitationActionListener;

import app.util.BitmapUtil;

import pl.obsalix.omnibus.ContainerConfig;
import pl.obsalix.omnibus.event.TransitionParams;

public final class TabAdapter extends RecyclerView.Adapter {
    public final Context context;

    public TabAdapter(Context context) {
        this.context = context;
        // Stable ids need getItemId to return the same value for a position on every call, which
        // the ordinal lookup gives.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MenuTabView view = new MenuTabView(context);
        return new TabViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TabViewHolder viewHolder = (TabViewHolder) holder;
        final ContainerConfig config = ContainerConfig.ofIndex(position);
        final MenuTabView tabView = viewHolder.tabView;
        tabView.selectedTab = config;
        Context context = tabView.getContext();
        int iconResource = config.getIconResource();
        int iconResourceActive = config.getIconResourceActive();
        // Layer 0 is the inactive icon and layer 1 the active one; MenuTabView's startTransition
        // fades to layer 1 and resetTransition jumps back to layer 0.
        Drawable[] layers = {
                new BitmapDrawable(context.getResources(), BitmapUtil.getBitmap(iconResource, context)),
                new BitmapDrawable(context.getResources(), BitmapUtil.getBitmap(iconResourceActive, context))
        };
        TransitionDrawable transition = new TransitionDrawable(layers);
        // With cross-fade on, layer 0 fades out while layer 1 fades in, so the two icons are not
        // drawn fully on top of each other midway.
        transition.setCrossFadeEnabled(true);
        // Kept on the view so its event handlers animate this same drawable when the selected
        // container changes.
        tabView.transition = transition;
        tabView.binding.icon.setImageDrawable(transition);
        tabView.binding.icon.setContentDescription(tabView.getResources().getText(config.getNameResource()));
        tabView.binding.label.setText(config.getNameResource());
        final TransitionParams params = new TransitionParams(config.getContainerFragmentClass());
        tabView.binding.getRoot().setOnClickListener(new InvitationActionListener(1, tabView, config, params));
    }

    @Override
    public final long getItemId(int position) {
        return ContainerConfig.ofIndex(position).ordinal();
    }

    @Override
    public final int getItemCount() {
        return ContainerConfig.getNavigationItemsNumber();
    }

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public MenuTabView tabView;

        public TabViewHolder(MenuTabView tabView) {
            super(tabView);
            this.tabView = tabView;
        }
    }
}
