/*
 * Nested screen that asks the user for an account, offering register, several login options, skip
 * and close. Its texts, image, back-arrow choice and the transition to use once an account exists
 * come from RequireAccountFragmentData, made by buildData and passed in through newInstance. While
 * its view exists it listens on the default EventBus: a sticky container event moves a registered
 * user on, transition events record the destination container, and a registration event pops the
 * hidden host's back stack.
 */
package pl.obsalix.omnibus.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.ScreenCode;
import app.databinding.RegistrationIntroBinding;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import da.p_2;

import app.ui.event.NestedFragmentClasses;
import events.AuthorizationRegisteredEvent;
import app.ui.event.FragmentTransition;

import java.util.ArrayList;
import java.util.Objects;

import lombok.Data;

import nested.BackArrowClickListener;
import nested.CloseClickListener;
import app.ui.handlers.FragmentData;
import nested.LoginAppleClickListener;
import nested.LoginClickListener;
import nested.LoginGoogleClickListener;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import nested.SkipClickListener;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;

import brataren.SessionManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class RequireAccountFragment extends NestedFragment<RequireAccountFragment.RequireAccountFragmentData>
{
	/**
	 * Zero means no image was chosen; onCreateView then shows the default illustration.
	 */
	public static final int DEFAULT_IMAGE_RES_ID = 0;

	/**
	 * Container class of the most recent FragmentTransition seen on the bus; it stays null until
	 * one arrives and is compared with the parent container when registration is reported.
	 */
	public Class<? extends NestedHostFragment> destinationContainerClass;
	public ActivityResultLauncher<Intent> activityResultLauncher;

	/**
	 * The image id is left at 0 here, so screens built this way show the default illustration.
	 */
	public static RequireAccountFragmentData buildData( final int titleResId, final int descriptionResId, final TransitionParams params, final boolean backArrowVisible )
	{
		final RequireAccountFragmentData data = new RequireAccountFragmentData();
		data.setTitleResId( titleResId );
		data.setDescriptionResId( descriptionResId );
		data.setTransitionParamsForNewAccount( params );
		data.setBackArrowVisible( backArrowVisible );
		return data;
	}

	public static RequireAccountFragment newInstance( final RequireAccountFragmentData data )
	{
		final RequireAccountFragment fragment = new RequireAccountFragment();
		fragment.setFragmentData( data );
		return fragment;
	}

	@Override
	public final void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The launcher is registered during creation, which is within the window in which AndroidX
		// accepts result registrations.
		activityResultLauncher = registerForActivityResult( new StartActivityForResult(), new p_2( 4 ) );
	}

	@Override
	public final View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
	{
		super.onCreateView( inflater, container, savedInstanceState );
		final RegistrationIntroBinding binding = (RegistrationIntroBinding)DataBindingUtil.inflate( inflater, R.layout.fragment_require_account, container, false, null );
		binding.finalImage.setImageResource( fragmentData.getImageResId() != 0 ? fragmentData.getImageResId() : R.drawable.ic_octopus_guy );
		binding.title.setText( fragmentData.getTitleResId() );
		binding.description.setText( fragmentData.getDescriptionResId() );
		Timber.d( "Transition Params For New Account: %s", fragmentData.getTransitionParamsForNewAccount() );
		binding.registerButton.setOnClickListener( new com.google.android.material.textfield.j_2( this, 1 ) );
		binding.closeButton.setOnClickListener( new CloseClickListener( this, 0 ) );
		binding.skipButton.setOnClickListener( new SkipClickListener( this, 0 ) );
		binding.loginAppleButton.setOnClickListener( new LoginAppleClickListener( this, 0 ) );
		binding.loginGoogleButton.setOnClickListener( new LoginGoogleClickListener( this, 0 ) );
		binding.loginFacebookButton.setOnClickListener( new com.google.android.material.search.b_2( this, 1 ) );
		binding.loginButton.setOnClickListener( new LoginClickListener( this, 0 ) );
		if ( fragmentData.isBackArrowVisible() )
		{
			binding.backArrow.setVisibility( View.VISIBLE );
			binding.backArrow.setOnClickListener( new BackArrowClickListener( 0 ) );
		}
		else
		{
			binding.backArrow.setVisibility( View.GONE );
		}
		// Registration happens with each new view and is undone in onDestroyView; EventBus rejects
		// registering the same subscriber twice, so these two calls must stay paired.
		EventBus.getDefault().register( this );
		return binding.getRoot();
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		EventBus.getDefault().unregister( this );
	}

	/**
	 * Because the subscription is sticky, this handler also receives the last posted container
	 * event as soon as the fragment registers.
	 */
	@Subscribe( sticky = true, threadMode = ThreadMode.MAIN )
	public void onMessageEvent( final NestedFragmentClasses event )
	{
		final Class<? extends NestedHostFragment> containerClass = event.containerClass;
		if ( !( getParentFragment() instanceof NestedHostFragment ) )
		{
			throw new NestedFragment.MissingHostException();
		}
		// Acts only when the event names this fragment's parent container and this class as the
		// active one, and the session already holds a registered account.
		if ( containerClass.equals( ( (NestedHostFragment)getParentFragment() ).getClass() ) && event.nestedClass.equals( getClass() ) && SessionManager.instance.isRegistered() )
		{
			final Timber.Forest log = Timber.Forest;
			log.d( "this is active and user has registered authorization" );
			// With exactly one entry on the host's child back stack, it posts a transition to the
			// stored destination that also removes the last nested fragment there; with more
			// entries it does nothing.
			if ( host.getChildFragmentManager().getBackStackEntryCount() == 1 )
			{
				log.d( "only one in backstack => move to destination" );
				final FragmentTransition transition = new FragmentTransition( fragmentData.getTransitionParamsForNewAccount() );
				transition.setOptions( FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER );
				EventBus.getDefault().post( transition );
			}
		}
	}

	public final LoginContainerFragment.LoginContainerFragmentData createLoginContainerData()
	{
		// Moving to the login container removes the source container and the destination's last
		// nested fragment, and carries the post-registration transition along.
		final ArrayList<FragmentTransition.TransitionOption> options = new ArrayList<>();
		options.add( FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER );
		options.add( FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER );
		return LoginContainerFragment.createData( options, fragmentData.getTransitionParamsForNewAccount(), false );
	}

	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onMessageEvent( final FragmentTransition transition )
	{
		// Every transition on the bus, whoever sent it, overwrites the recorded destination
		// container.
		destinationContainerClass = transition.params.getContainerClass();
	}

	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onMessageEvent( final AuthorizationRegisteredEvent event )
	{
		if ( !( getParentFragment() instanceof NestedHostFragment ) )
		{
			throw new NestedFragment.MissingHostException();
		}
		// Nothing happens when the parent container is the recorded destination; otherwise the
		// host must be hidden, because a visible host throws.
		if ( !( (NestedHostFragment)getParentFragment() ).getClass().equals( destinationContainerClass ) )
		{
			final Fragment parentFragment = getParentFragment();
			Objects.requireNonNull( parentFragment );
			Timber.d( "user has registered authorization: %s", parentFragment.getClass() );
			if ( host.isVisible() )
			{
				throw new UnsupportedOperationException( "For visible nested use NavigationBackPressedEvent" );
			}
			// One entry is popped only when more than one remain, so the host keeps its bottom
			// entry; for example, a count of 3 drops to 2, and a count of 1 is left alone.
			if ( host.getChildFragmentManager().getBackStackEntryCount() > 1 )
			{
				final FragmentManager childFragmentManager = host.getChildFragmentManager();
				childFragmentManager.popBackStack();
			}
		}
	}

	@Override
	public final ScreenCode getScreenView()
	{
		return ScreenCode.REQUIRE_ACCOUNT;
	}

	/**
	 * Lombok generates the accessors used above, such as isBackArrowVisible and
	 * setBackArrowVisible for the boolean, and Parceler serializes the public fields through the
	 * generated wrapper.
	 */
	@Data
	@Parcel
	public static class RequireAccountFragmentData implements FragmentData
	{
		@DrawableRes
		public int imageResId;
		@StringRes
		public int titleResId;
		@StringRes
		public int descriptionResId;
		public TransitionParams transitionParamsForNewAccount;
		public boolean isBackArrowVisible;
	}
}
