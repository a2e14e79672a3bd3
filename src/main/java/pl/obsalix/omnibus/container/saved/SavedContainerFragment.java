/*
 * Hosts the nested fragments of the saved-content screen, with SavedFragment as the start
 * fragment. onCreateView inflates a frame layout, registers on the default EventBus and shows the
 * start fragment; onDestroyView undoes the registration. A sticky NestedFragmentClasses subscriber
 * posts SavedContentsRefreshEvent whenever SavedFragment becomes active, which makes that fragment
 * reload its list. The start data is built here, either as saved-list data or as account-prompt
 * data.
 */
package pl.obsalix.omnibus.container.saved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import saved.SavedContentsRefreshEvent;

import app.databinding.CoordinatorFrameBinding;

import app.ui.event.NestedFragmentClasses;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.event.TransitionParams;

import solver.linear.ObjectsUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Displays saved elaboration, quizes and flashcards.
 */
public class SavedContainerFragment extends NestedHostFragment {

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		CoordinatorFrameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_container, container,
				false, null);

		// The subscriber is sticky, so on registering it also receives the most recent
		// NestedFragmentClasses event already posted.
		EventBus.getDefault().register(this);

		showStartFragment();

		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Pairs with the register call in onCreateView. A recreated view registers again, and
		// EventBus rejects a second registration of the same subscriber.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(NestedFragmentClasses event) {
		// Other active classes are ignored, so a refresh is requested only when the saved list is
		// the active view.
		if (event.matchesClass(SavedFragment.class)) {
			EventBus.getDefault().post(new SavedContentsRefreshEvent());
		}
	}

	@Override
	@NonNull
	public final FragmentData getStartFragmentData() {
		// The result is either account-prompt data or saved-list data, and it must match the type
		// the start fragment expects.
		return RequireAccountFragment.class.equals(SavedFragment.class) ?
				getRequireAccountFragmentData() : getSavedFragmentData();
	}

	@Override
	@NonNull
	public final Class<? extends NestedFragment> getStartFragmentClass() {
		return SavedFragment.class;
	}

	@NonNull
	private SavedFragment.SavedFragmentData getSavedFragmentData() {
		// The position from ObjectsUtil.ordinal(4) becomes savedContentTypePosition. The generated
		// Parcelable wrapper carries it as a single int.
		SavedFragment.SavedFragmentData data = new SavedFragment.SavedFragmentData();
		int position = ObjectsUtil.ordinal(4);
		data.setSavedContentTypePosition(position);
		return data;
	}

	@NonNull
	private RequireAccountFragment.RequireAccountFragmentData getRequireAccountFragmentData() {
		// These parameters lead back to this container with SavedFragment nested. The account
		// prompt receives them as the target for after a new account is created.
		TransitionParams params = new TransitionParams(SavedContainerFragment.class);
		params.setNestedClass(SavedFragment.class);
		RequireAccountFragment.RequireAccountFragmentData data =
				new RequireAccountFragment.RequireAccountFragmentData();
		data.setTitleResId(R.string.require_account_title_profile);
		data.setDescriptionResId(R.string.require_account_description_profile);
		data.setImageResId(R.drawable.ic_saved_empty);
		data.setTransitionParamsForNewAccount(params);
		data.setBackArrowVisible(true);
		return data;
	}


}
