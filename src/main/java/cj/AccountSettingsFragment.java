/*
 * Builds the account settings screen as a fixed two-row list: row 0 opens the password change
 * screen and row 1 logs out. onCreateView inflates the layout, sets the toolbar title and attaches
 * an inline adapter whose clicks go to showNextFragment or logOut. logOut runs
 * SessionManager.syncUserData on the io scheduler. When it completes on the main thread, the app
 * navigates to the welcome screen and every other container is removed. Errors are only logged.
 */
package cj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ScreenCode;
import app.common.NavigationUtils;
import app.profile.ProfileChangePasswordFragment;
import app.ui.event.FragmentTransition;
import app.ui.handlers.NestedFragment;

import brataren.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;

import timber.log.Timber;

/**
 * The account settings screen, opened from the Profile menu's "Settings": the password change and
 * logging out (the local account data is cleared and the app returns to its welcome screen).
 */
public final class AccountSettingsFragment extends NestedFragment {
    public static final int ID = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_profile_settings, container, false);
        setToolbarTitle(R.string.profile_menu_settings);
        RecyclerView list = root.findViewById(R.id.settingsRecycler);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // Fixed at two. onBindViewHolder treats every non-zero position as log out, so
                // adding rows means extending those position checks.
                return 2;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                // Views are looked up on each bind rather than cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_setting, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView name = holder.itemView.findViewById(R.id.settingName);
                name.setText(position == 0 ? R.string.profile_setting_change_password : R.string.button_log_out);
                holder.itemView.setOnClickListener(v -> {
                    // The position is captured at bind time, which holds here because the two rows
                    // never move or change.
                    if (position == 0) showNextFragment(new ProfileChangePasswordFragment());
                    else logOut();
                });
            }
        });
        return root;
    }

    private void logOut() {
        // Handed to addDisposable so the subscription is tracked with the fragment. A failed sync
        // only logs a warning, and the user stays on this screen.
        addDisposable(SessionManager.instance.syncUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> NavigationUtils.navigate(null, WelcomeContainerFragment.class, null,
                        FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION),
                        Timber::w));
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }
}
