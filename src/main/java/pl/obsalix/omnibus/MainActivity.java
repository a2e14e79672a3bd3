/*
 * Hosts the app's container-based navigation. A ContainerNavigator over the support
 * FragmentManager keeps a stack of container class names, and each container holds its own back
 * stack of nested fragments. onCreate builds the view binding and a StartupTask, which runs at
 * once unless the consent screen is launched first; restoreState rebuilds the navigator from a
 * saved Bundle or adds the initial container, then registers the activity on the default EventBus.
 * Much of the work then arrives as bus events: transitions, back and pop requests, dialogs, in-app
 * notifications, status-bar colours and bottom-navigation visibility. External actions are held in
 * pendingAction until the activity is resumed, initialised and showing the wanted container.
 */
package pl.obsalix.omnibus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import appevents.AppEvent;

import callbacks.ActionSuccessConsumer;
import app.callbacks.MultiCallback;
import app.callbacks.ResultRouter;
import app.callbacks.TaskCallbackRouter;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import app.content.AppRepository;
import app.content.RepositoryError;

import app.databinding.ContentBaseBinding;

import errors.ErrorReporter;

import events.AppInitializedEvent;
import events.BackPressedEvent;
import app.ui.event.CharArrayParcelConverter;
import events.CloseAppEvent;
import events.CloseEvent;
import app.ui.event.ContainerCreateViewEvent;
import app.ui.event.ContainerHolder;
import app.ui.event.FragmentTransition;
import app.ui.event.FragmentTransitionData;
import app.ui.event.HideBottomNavigationEvent;
import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;
import events.PopContainerFragmentEvent;
import events.PopNestedFragmentEvent;
import app.ui.event.RequestBuilder;
import events.ShowAlertDialogEvent;
import app.ui.event.ShowBottomNavigationEvent;
import app.ui.event.ShowDialogFragmentEvent;
import app.ui.event.SoftKeyboardVisibilityChangeEvent;
import app.ui.event.ToolbarColorSetEvent;

import actions.ExternalAction;

import omnibus.external.event.ExternalActionEvent;

import app.ui.handlers.BottomNavigationVisibilityEvent;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarStyle;

import generic.GenericEvent;

import notification.NotificationHelper;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.notes2.CommitNotesDeletionEvent;

import app.notification.BaseNotification;
import app.notification.NotificationViewBinder;
import app.notification.OlympiadStartNotificationEvent;
import app.notification.ShowBadgeDialogEvent;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import olympiad2.OlympiadAnnouncementNotificationEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.profile.notifications.TopNotificationHolderView;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.external.action.NotificationAction;
import pl.obsalix.omnibus.fcm.diamond.DiamondNotification;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.traffic.Traffic;
import pl.obsalix.rodo.RodoConnector;

import brataren.SessionManager;

import app.events.ProfileChangedEvent;

import startup.StartupTask;

import tasks.DelayedPendingAction;

import app.common.BundleCompat;
import utils.KeyboardUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ActivityCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;
import androidx.databinding.DataBindingUtil;

public class MainActivity extends BaseActivity implements UCropFragmentCallback {
	/**
	 * Static, so it reflects whichever instance last ran onResume (true) or onPause (false).
	 */
	public static boolean isResumed = false;

	/**
	 * Event classes whose sticky copies closeApp removes from the default bus before finishing, so
	 * a later registration on the bus does not receive these stale sticky events.
	 */
	public static final ArrayList<Class<?>> eventTypes = new ArrayList<>();
	static {
		eventTypes.add(NestedFragmentClasses.class);
		eventTypes.add(ExternalActionEvent.class);
		eventTypes.add(AvatarCropEvent.class);
		eventTypes.add(GenericEvent.class);
		eventTypes.add(AppEvent.class);
		eventTypes.add(OlympiadAnnouncementNotificationEvent.class);
		eventTypes.add(NavigationRequest.class);
		eventTypes.add(OlympiadStartNotificationEvent.class);
		eventTypes.add(CharArrayParcelConverter.class);
		eventTypes.add(SoftKeyboardVisibilityChangeEvent.class);
	}

	/**
	 * Created in restoreState and set to null in onDestroy; onBackPressed and the pop handlers
	 * check it for null, while other handlers such as the FragmentTransition one use it directly.
	 */
	public ContainerNavigator navigator;
	/**
	 * External action waiting to run; set by the ExternalActionEvent handler and set back to null
	 * by handlePendingAction once the action has run.
	 */
	public ExternalAction pendingAction;
	/**
	 * Holds the delayed retries scheduled by handlePendingAction; onSaveInstanceState clears it,
	 * which disposes any retry that has not fired yet.
	 */
	public io.reactivex.disposables.CompositeDisposable pendingDisposables = new io.reactivex.disposables.CompositeDisposable();

	/**
	 * Set by the AppInitializedEvent handler and saved by Icepick, so after recreation
	 * handlePendingAction does not wait for initialisation again.
	 */
	@State
	public boolean isAppInitialized = false;
	public ContentBaseBinding binding;

	public AppRepository userSession;

	/**
	 * Set only when restoreState gets a null Bundle, which makes it add the initial container.
	 */
	public boolean showInitialView;

	/** Currently opened in UI nested {@link Fragment} */
	public Class<? extends NestedFragment> activeNestedClass;
	/**
	 * Created in onCreate and disposed and nulled in onDestroy; holds the subscriptions from
	 * notification actions, in-app notification text and note deletion.
	 */
	public io.reactivex.disposables.CompositeDisposable disposables;
	public StartupTask startupTask;

	/**
	 * Initial container used when ContainerConfig.FORCED_CONTAINER_TO_SHOW is null.
	 */
	public static final ContainerConfig DEFAULT_SCREEN = ContainerConfig.SPLASH;

	/**
	 * Rebuilds navigation for a new activity instance. With a null Bundle it adds the initial
	 * container; with a saved Bundle holding backStackList it restores the container stack and
	 * referral map and posts a navigation event for the visible container and nested fragment
	 * found in the FragmentManager. In both cases it registers the activity on the bus unless it
	 * is already registered.
	 */
	public static void restoreState(MainActivity activity, Bundle savedInstanceState) {
		Icepick.restoreInstanceState(activity, savedInstanceState);
		Traffic.getInstance();
		Icepick.restoreInstanceState(activity, savedInstanceState);
		// A new navigator is built on every call, so its stack is refilled below from the Bundle
		// or from the initial container.
		activity.navigator = new ContainerNavigator(activity.getSupportFragmentManager());
		ContainerNavigator navigator = activity.navigator;

		if (savedInstanceState == null) {
			activity.showInitialView = true;
		}
		else {
			ArrayList<String> list = savedInstanceState.getStringArrayList("backStackList");
			ReferralViewsMap referralViewsMap = (ReferralViewsMap) Parcels.unwrap(savedInstanceState.getParcelable("referralViewsList"));

			// A Bundle saved while navigator was null has no list; then the stack stays empty and,
			// because showInitialView is false, no container is added either.
			if (list != null) {
				// The saved names replace the stack contents in their saved order.
				navigator.containerStack.clear();
				navigator.containerStack.addAll(list);
				if(referralViewsMap != null)
					navigator.referralViews = referralViewsMap;
				navigator.logContainers();
				// The pair is (null, null) when no visible container with a visible nested
				// fragment is found, and it is posted as it is.
				Pair<Class<? extends NestedHostFragment>, Class<? extends NestedFragment>> fragmentClassPair = getFragmentsClassPair(navigator);
				ContainerNavigator.postNavigationEvent(fragmentClassPair.first, fragmentClassPair.second);
				Timber.d("restored container: %s, restored nested fragment: %s",
						fragmentClassPair.first, fragmentClassPair.second);
			}
		}

		EventBus bus = EventBus.getDefault();
		boolean registered;
		// Checked under the bus lock, the same lock the ExternalActionEvent handler takes;
		// registering an already registered subscriber makes EventBus throw, so a second call must
		// skip register.
		synchronized (bus) {
			registered = bus.isRegistered(activity);
		}

		if(!registered) {
			EventBus.getDefault().register(activity);
		}
		if (activity.showInitialView) {
			ContainerConfig containerToShow = DEFAULT_SCREEN;
			ContainerConfig forcedContainer = ContainerConfig.FORCED_CONTAINER_TO_SHOW;
			// A non-null forced container overrides the splash default.
			if (forcedContainer != null) {
				containerToShow = forcedContainer;
			}
			Timber.d("show view: %s", containerToShow.name());
			NestedHostFragment containerFragment = navigator.createContainer(containerToShow.getContainerFragmentClass(), null, null, null);

			FragmentManager fragmentManager = navigator.fragmentManager;
			androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
			String name = containerFragment.getClassName();
			ContainerNavigator.logTransition(containerFragment, "add");
			// The fragment tag is the string handlePendingAction compares with a container's
			// Class.getName() and the ContainerCreateViewEvent handler looks up.
			ft.add(R.id.container, containerFragment, name);
			ft.commit();
			// The stack records the same name used as the tag, keeping containerStack and the
			// FragmentManager in step.
			navigator.containerStack.add(containerFragment.getClassName());

			ContainerNavigator.postNavigationEvent(containerToShow.getContainerFragmentClass(),
					ContainerNavigator.getNestedClass(containerFragment));
		}
	}

	/**
	 * Scans containers in FragmentManager order and returns the first visible container paired
	 * with its first visible nested fragment, skipping hidden ones. A visible container with no
	 * visible nested fragment is passed over. Example: container A hidden, container B visible
	 * holding nested X hidden and Y visible gives (B, Y); with nothing visible the result is
	 * (null, null).
	 */
	private static Pair<Class<? extends NestedHostFragment>, Class<? extends NestedFragment>> getFragmentsClassPair(
			ContainerNavigator navigator) {
		Pair<Class<? extends NestedHostFragment>, Class<? extends NestedFragment>> fragmentClassPair = new Pair<>(null, null);

		for (Fragment container : navigator.fragmentManager.getFragments()) {
			if(container instanceof NestedHostFragment) {
				ContainerNavigator.logFragmentState(container, "restoring, container in manager");

				if (container.isHidden()) {
					continue;
				}
				for (Fragment nestedFragment : container.getChildFragmentManager().getFragments()) {
					if (nestedFragment instanceof NestedFragment) {
						ContainerNavigator.logFragmentState(nestedFragment, "restoring, nested in container");

						if (nestedFragment.isHidden()) {
							continue;
						}
						fragmentClassPair = new Pair<>(((NestedHostFragment)container).getClass(), ((NestedFragment) nestedFragment).getClass());
						break;
					}
				}
				// The inner break only leaves the nested loop; this check stops the outer scan
				// once a pair has been found.
				if(fragmentClassPair.first != null) {
					break;
				}
			}
		}
		return fragmentClassPair;
	}

	/**
	 * removeStickyEvent by class drops only the stored event of exactly that class; the removal
	 * runs before finish so a new instance registering later does not get these events.
	 */
	public final void closeApp() {
		for (Class<?> eventType : eventTypes) {
			EventBus.getDefault().removeStickyEvent(eventType);
		}
		finish();
	}

	/**
	 * Runs the held external action once the activity is resumed and initialised and, when a
	 * container class is given, a fragment tagged with that class name exists; a null class skips
	 * the container check. If that container is not present yet, the action is kept and a
	 * DelayedPendingAction is scheduled on the main thread 100 ms later. In both run paths the
	 * status-bar notification for the action's request code is cancelled and pendingAction is
	 * cleared.
	 */
	public final void handlePendingAction(Class<? extends NestedHostFragment> fragment) {
		// Any unmet condition returns with the action kept; onResume and the ExternalActionEvent
		// handler call again with null, and the AppInitializedEvent handler with its destination
		// container.
		if (!resumed || !isAppInitialized || this.pendingAction == null)
			return;

		boolean needToPostAction = fragment == null;
		if(fragment != null) {
			for (Fragment containerFragment : getSupportFragmentManager().getFragments()) {
				if (fragment.getName().equals(containerFragment.getTag())) {
					needToPostAction = true;
					break;
				}
			}
		}

		if(needToPostAction) {
			ExternalAction action = this.pendingAction;
			if(action instanceof NotificationAction) {
				// NotificationViewBinder notifications are looked up by database id and passed to
				// saveNotification before their action runs.
				if(((NotificationAction) action).getNotification() instanceof NotificationViewBinder) {
					userSession.saveNotification(userSession.userDataSource.getNotificationById(((NotificationAction) action).getNotification().getDbId()));
				}
				NotificationAction notificationAction = (NotificationAction) this.pendingAction;
				final BaseNotification notification = notificationAction.getNotification();
				final boolean firedFromStatusBar = notificationAction.isFiredFromStatusBar();

				io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
				// Notification actions run through the Completable the notification itself
				// returns, rather than through ExternalAction.run.
				io.reactivex.Completable actionResult = notification.onNotificationAction(this, userSession, firedFromStatusBar);
				io.reactivex.functions.Action defaultCallback = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
				ResultRouter resultRouter = new ResultRouter(this, 1);

				// The observer sends errors to ResultRouter and completion to an empty action;
				// adding it to disposables lets onDestroy cancel the subscription.
				io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(resultRouter, defaultCallback);

				actionResult.subscribe(observer);
				disposables.add(observer);
				// Refresh the profile after an action started from the status bar
				if(firedFromStatusBar) {
					EventBus.getDefault().post(new ProfileChangedEvent());
				}

				NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
				int requestCode = notification.getRequestCode();

				// Cancels the notification that has no tag and whose id equals the request code.
				notificationManagerCompat
						.cancel(null, requestCode);
				this.pendingAction = null;
			} else {
				NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
				int notificationRequestCode = this.pendingAction.getNotificationRequestCode();

				notificationManagerCompat
						.cancel(null, notificationRequestCode);

				this.pendingAction.run(this, userSession);
				this.pendingAction = null;
			}
		}
		else {
			// The retry runs on the main thread, the same thread as the bus handlers, so it does
			// not race them on pendingAction.
			pendingDisposables.add(
					io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new DelayedPendingAction(3, this, fragment), 100L, TimeUnit.MILLISECONDS));
		}
	}

	@Override
	public final void onBackPressed() {
		if(isFinishing()) return;
		Timber.Forest logger = Timber.Forest;
		logger.d(" - onBackPressed - ");
		ContainerNavigator navigator = this.navigator;
		boolean handleSelfAsContainer = false;
		if (navigator != null) {
			logger.d("------------ onBackPressed -------------");
			SoftKeyboardVisibilityChangeEvent keyboardEvent = navigator.keyboardEvent;
			// An open keyboard is hidden first, and the same back press still goes on to navigate.
			if (keyboardEvent != null && keyboardEvent.open) {
				KeyboardUtils.hideKeyboard(keyboardEvent.activity);
			}
			NestedHostFragment container = navigator.findVisibleContainer();
			if (container != null) {
				logger.d("onBackPressed, visible container: %s", container);
				NestedFragment currentNestedFragment = container.getNestedFragment();
				if (currentNestedFragment != null) {
					FragmentManager childFragmentManager = container.getChildFragmentManager();
					NestedFragment nestedFragment = Objects.requireNonNull(container.getNestedFragment());
					boolean servedByNested = false;
					if (nestedFragment.isTopLevel()) {
						logger.d("onBackPressed served by inside nested fragment back");
						servedByNested = true;
					}
					if (servedByNested) {
						logger.d("onBackPressed served by inside container back");
						handleSelfAsContainer = true;
					} else {
						// A referral recorded for this container and nested class turns back into
						// a transition to the recorded screen instead of a plain pop.
						TransitionParams referral = navigator.referralViews.getAndRemove(container.getClass(), currentNestedFragment.getClass());
						if (referral != null) {
							logger.d("there is a referral: %s", referral);
							FragmentTransition transition = new FragmentTransition(referral);
							// Example: with 3 nested entries the current one is popped to leave 2
							// and then the transition runs; with 1 entry the transition runs with
							// REMOVE_SOURCE_CONTAINER so the whole source container goes.
							if (childFragmentManager.getBackStackEntryCount() > 1) {
								ContainerNavigator.popNestedFragment(container);
							} else {
								transition.setOptions(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
							}
							navigator.navigate(transition);
							handleSelfAsContainer = true;
						} else if (childFragmentManager.getBackStackEntryCount() <= 1) {
							handleSelfAsContainer = navigator.popContainer();
						} else {
							ContainerNavigator.popNestedFragment(container);
							handleSelfAsContainer = true;
						}
					}
				} else {
					logger.w(new UnsupportedOperationException("currentNestedFragment is null"));
				}
			}
		}
		if (!handleSelfAsContainer) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			AlertDialog.Builder params = dialogBuilder;
			params.setMessage(getString(R.string.dialog_close_app_message));
			// Not cancelable, so the dialog closes only through its yes or no button.
			params.setCancelable(false);
			params.setPositiveButton(getString(R.string.dialog_yes),
					new MainActivityDialogClickListener(this));
			params.setNegativeButton(getString(R.string.dialog_no),
					new CancelDialogListener());
			logger.d("show dialog");
			dialogBuilder.create().show();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it applies to the views inflated below.
		setTheme(R.style.ActivityTheme);
		super.onCreate(savedInstanceState);
		disposables = new io.reactivex.disposables.CompositeDisposable();
		setContentView(R.layout.activity_main);
		// setContentView must come first, because the binding is taken from the first child of
		// android.R.id.content that it inflated.
		binding = (ContentBaseBinding) DataBindingUtil.bind(
				((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));

		// Logs the screen width in dp as pixels divided by densityDpi/160; for example 1080 px at
		// 480 dpi gives 1080 / 3 = 360 dp.
		Timber.d("dp: %s",
				getResources().getDisplayMetrics().widthPixels
						/ (getResources().getDisplayMetrics().densityDpi / 160f));
		startupTask = new StartupTask(4, this, savedInstanceState);

		// registerForActivityResult is called in onCreate because the Activity Result API needs
		// registration before the activity starts; the startup task runs here only when no consent
		// screen is launched.
		if(!RodoConnector.launchIfConsentNeeded(this,
				registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 3)))) {
			startupTask.run();
		}
	}

	@Override
	public final void onCropFinish(UCropFragment.UCropResult result) {
		Bundle bundle = result.mResultData.getExtras();

		if(bundle == null) {
			ErrorReporter.show(this, new Exception("Response bundle is null"));
			return;
		}

		Throwable error = (Throwable) BundleCompat.getSerializableCompat(bundle, Throwable.class);

		if(error != null) {
			ErrorReporter.show(this, error);
			return;
		}
		Uri urlIfSucceed = BundleCompat.getParcelableCompat(bundle, "com.yalantis.ucrop.OutputUri", Uri.class);
		if(urlIfSucceed == null) {
			ErrorReporter.show(this, new Exception("Url in response bundle is null"));
			return;
		}
		// Posted sticky, so a subscriber registering after the crop finishes still receives the
		// path.
		EventBus.getDefault().postSticky(new AvatarCropEvent(urlIfSucceed.getPath()));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.navigator = null;
		TopNotificationHolderView notificationHolder = binding.notificationHolder;
		if (!notificationHolder.disposables.isDisposed()) {
			notificationHolder.disposables.dispose();
			notificationHolder.disposables = null;
		}
		io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
		if(disposables != null) {
			disposables.dispose();
			this.disposables = null;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ShowBottomNavigationEvent event) {
		Timber.d(" ++ hideBottomNavigation");
		EventBus.getDefault().post(new BottomNavigationVisibilityEvent(false));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(CloseAppEvent event) {
		Timber.i("closing app by event");
		closeApp();
	}

	@Override
	public final void onPause() {
		super.onPause();
		isResumed = false;
	}

	@Override
	public final void onResume() {
		// Each resume retries a held external action without requiring a particular container.
		super.onResume();
		isResumed = true;
		handlePendingAction(null);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		pendingDisposables.clear();
		super.onSaveInstanceState(outState);
		ContainerNavigator navigator = this.navigator;
		if(navigator != null) {
			outState.putStringArrayList("backStackList", navigator.containerStack);
			ReferralViewsMap referralViews = navigator.referralViews;
			outState.putParcelable("referralViewsList", Parcels.wrap(referralViews));
		}
		Traffic.getInstance();
		Icepick.saveInstanceState(this, outState);
		Icepick.saveInstanceState(this, outState);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(HideBottomNavigationEvent event) {
		Timber.d(" ++ showBottomNavigation");
		EventBus.getDefault().post(new BottomNavigationVisibilityEvent(true));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ToolbarColorSetEvent event) {
		ToolbarStyle toolbarStyle = event.colorSet;

		// The light-status-bar flag and setStatusBarColor styling here are applied only from API
		// 23 (M); a null style changes nothing.
		if(toolbarStyle != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int statusBarFlags;
			int colorId;
			// GREEN and TRANSPARENT_ON_GREEN clear all system UI flags, giving light icons on
			// colorAccentStronger; every other style sets the light-status-bar flag (dark icons)
			// on colorPrimaryDark.
			if(toolbarStyle == ToolbarStyle.GREEN || toolbarStyle == ToolbarStyle.TRANSPARENT_ON_GREEN) {
				statusBarFlags = 0;
				colorId = R.color.colorAccentStronger;
			} else {
				statusBarFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				colorId = R.color.colorPrimaryDark;
			}
			// setSystemUiVisibility replaces the whole flag set, so 0 also clears any other system
			// UI flags.
			getWindow().getDecorView().setSystemUiVisibility(statusBarFlags);
			int i = ContextCompat.getColor(this, colorId);
			getWindow().setStatusBarColor(i);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ShowDialogFragmentEvent event) {
		event.dialog.show( getSupportFragmentManager(), "dialog" );
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ShowBadgeDialogEvent event) {
		BaseNotification notification = event.notification;
		event.dialogFragment.show( getSupportFragmentManager(), "notification" );
		// The notification is looked up by database id and passed to saveNotification after the
		// dialog is shown; userSession must already be set, for example by a RepositoryError
		// event.
		userSession.saveNotification(userSession.userDataSource.getNotificationById(notification.getDbId()));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ShowAlertDialogEvent event) {
		AlertDialog.Builder dialogBuilder = event.dialogBuilder;
		Timber.d("show dialog");
		dialogBuilder.create().show();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ShowInAppNotificationEvent event) {
		SystemTextProvider notification = event.notification;
		boolean shouldOpenDialog = false;

		if (notification instanceof LWSInvitationNotification) {
			Class<? extends NestedFragment> activeNestedClass = this.activeNestedClass;
			shouldOpenDialog = !NotificationHelper.fragmentClasses.contains(activeNestedClass);
		}

		if (shouldOpenDialog) {
			// Posted as a sticky ContainerHolder, so a subscriber registering after this point
			// still receives the visible container.
			EventBus.getDefault().postSticky(new ContainerHolder(this.navigator.findVisibleContainer()));

			BaseNotification baseNotification = (BaseNotification) notification;
			event.dialogFragment.show( getSupportFragmentManager(), "notification" );
			userSession.saveNotification(userSession.userDataSource.getNotificationById(baseNotification.getDbId()));
		} else {
			final boolean isDiamondNotification = notification instanceof DiamondNotification;
			io.reactivex.Single titleSingle;
			// Diamond notifications use their system content, the diamond icon and a holder flag
			// of false; all others use their system title, the profile-notifications icon and a
			// flag of true.
			if (isDiamondNotification)
				titleSingle = notification.getSystemContent(this, userSession);
			else
				titleSingle = notification.getSystemTitle(this, userSession);

			// observeOn makes the consumer run on the main thread whatever thread the Single emits
			// on.
			titleSingle = titleSingle.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

			final int imageResId = isDiamondNotification ? R.drawable.ic_diamond_plus : R.drawable.ic_profile_notifications;
			binding.notificationHolder.setShouldGoToNotificationsContainer(!isDiamondNotification);

			disposables.add(titleSingle.subscribe(new MainActivityStringConsumer(this, imageResId)));
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMessageEvent(NestedFragmentClasses event) {
		this.activeNestedClass = event.nestedClass;
		Timber.Forest logger = Timber.Forest;
		logger.d("active container ------------>: %s", event.containerClass.getName());
		logger.d("   active nested ------------>: %s", event.nestedClass.getName());
		boolean showBottomNavigation = ContainerConfig.ofContainerFragmentClass(event.containerClass).isPinnedToNavigation() &&
				!NestedFragment.knownNestedClasses.contains(event.nestedClass);

		if(showBottomNavigation) {
			logger.d(" ++ showBottomNavigation");
			EventBus.getDefault().post(new BottomNavigationVisibilityEvent(true));
		} else {
			logger.d(" ++ hideBottomNavigation");
			EventBus.getDefault().post(new BottomNavigationVisibilityEvent(false));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(FragmentTransition event) {
		navigator.navigate(event);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(RepositoryError repositoryError) {
		AppRepository repository = repositoryError.repository;
		if(repository != null) {
			this.userSession = repository;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ContainerCreateViewEvent event) {
		ContainerNavigator navigator = this.navigator;
		Timber.d("onContainerCreateView: %s", event);
		FragmentTransition pendingTransition = navigator.pendingTransition;
		if (pendingTransition != null) {
			if (!event.containerClass.equals(pendingTransition.params.getContainerClass())) {
				Timber.e(new UnsupportedOperationException(String.format(
						"Probably two containers are creating at the same time, containerFragment class (CSE) %s, (OCCVE) %s",
						event.containerClass, navigator.pendingTransition.params.getContainerClass())));
			} else {
				Class<? extends NestedHostFragment> containerClass = navigator.pendingTransition.params.getContainerClass();
				Class nestedClass = navigator.pendingTransition.params.getNestedClass();
				FragmentData fragmentDataForNested = navigator.pendingTransition.params.getFragmentDataForNested();
				String name = containerClass.getName();
				// Looked up by the class-name tag used when containers are added.
				NestedHostFragment container = (NestedHostFragment) navigator.fragmentManager.findFragmentByTag(name);
				Fragment currentNestedFragment = container.getNestedFragment();
				if (currentNestedFragment != null) {
					// With no exit transition the current nested fragment leaves without an exit
					// animation while the nested stack is rewritten.
					currentNestedFragment.setExitTransition(null);
				}
				ContainerNavigator.removeAllNestedForDestination(navigator.pendingTransition, container, nestedClass);
				ContainerNavigator.removeLastNestedForDestination(navigator.pendingTransition, container);
				navigator.createNestedIfAbsent(navigator.pendingTransition, container, nestedClass, fragmentDataForNested);
				navigator.pendingTransition = null;
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CommitNotesDeletionEvent event) {
		List<Long> list = event.ids;
		disposables.add(
				io.reactivex.Observable.fromIterable(list)
						.flatMap(new MultiCallback(this, 1))
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(new ActionSuccessConsumer(1),
								new TaskCallbackRouter(this, 1)));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RequestBuilder event) {
		binding.toastHolder.show(event.request);
	}

	@Override
	public final void loadingProgress(boolean loading) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Empty event) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.dialog_update_available_title));
		builder.setMessage(getString(R.string.dialog_update_available_text));
		AlertDialog.Builder params = builder;
		params.setPositiveButton(getString(R.string.dialog_update_available_go_to_store_button),
				new StoreLinkClickListener(this, 0));
		params.setNegativeButton(getString(R.string.dialog_update_available_skip_button),
				new DialogActionListener(0));

		builder.create().show();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(FragmentTransitionData event) {
		NestedHostFragment container = event.container;
		NestedFragment fragmentClass = event.fragmentClass;
		List<Pair<View, String>> views = event.sharedElements;

		Timber.d("show next nested fragment: %s", fragmentClass);
		ContainerNavigator.showNestedFragment(container, fragmentClass, views);
		ContainerNavigator.postNavigationEvent(container.getClass(), fragmentClass.getClass());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(BackPressedEvent event) {
		onBackPressed();
	}

	/**
	 * A screen that serves back itself (the new-school-year prompt) closes as back closes any
	 * other: its nested fragment is popped, or its container when it is the only one.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(CloseEvent event) {
		NestedHostFragment container = navigator.findVisibleContainer();
		// No referral lookup and no exit dialog: with more than one nested entry the top one is
		// popped, otherwise the container is popped and the result of popContainer is ignored.
		if (container.getChildFragmentManager().getBackStackEntryCount() > 1) ContainerNavigator.popNestedFragment(container);
		else navigator.popContainer();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PopNestedFragmentEvent event) {
		if(isFinishing()) return;
		int nestedCount = 2;
		Timber.Forest logger = Timber.Forest;
		logger.d(" - popNestedFragment(%d) - ", nestedCount);
		ContainerNavigator navigator = this.navigator;
		if (navigator != null) {
			logger.d("------------ popNestedFragment(%d) -------------", nestedCount);
			SoftKeyboardVisibilityChangeEvent keyboardEvent = navigator.keyboardEvent;
			if(keyboardEvent != null && keyboardEvent.open) {
				KeyboardUtils.hideKeyboard(keyboardEvent.activity);
			}
			Fragment container = navigator.findVisibleContainer();

			if (container != null) {
				FragmentManager childFragmentManager = container.getChildFragmentManager();

				int backStackEntryCount = childFragmentManager.getBackStackEntryCount();
				if(nestedCount == backStackEntryCount) {
					logger.d("------------ popContainerFragment -------------");
					SoftKeyboardVisibilityChangeEvent containerKeyboardEvent = navigator.keyboardEvent;
					if(containerKeyboardEvent != null && containerKeyboardEvent.open) {
						KeyboardUtils.hideKeyboard(containerKeyboardEvent.activity);
					}

					if(navigator.findVisibleContainer() != null) {
						navigator.popContainer();
					}
				} else if(nestedCount <= backStackEntryCount) {
					Fragment f = childFragmentManager.findFragmentByTag(childFragmentManager.getBackStackEntryAt(childFragmentManager.getBackStackEntryCount() - (nestedCount + 1))
							.getName());
					Class<? extends NestedFragment> aClass = Objects.requireNonNull((NestedFragment) f).getClass();
					for (int i = 0; i < nestedCount; i++) {
						// popBackStack is asynchronous, so the destination class is read before
						// popping and posted directly rather than looked up afterwards.
						childFragmentManager.popBackStack(null, 0);
					}
					ContainerNavigator.postNavigationEvent(container.getClass(), aClass);
				} else {
					throw new UnsupportedOperationException(String.format(
							"Too few nested fragments in container (required: >= %d, are: %d)",
							nestedCount + 1, backStackEntryCount));
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PopContainerFragmentEvent event) {
		if (isFinishing()) return;
		Timber.Forest logger = Timber.Forest;
		logger.d(" - popContainerFragment - ");
		ContainerNavigator navigator = this.navigator;
		if (navigator != null) {
			logger.d("------------ popContainerFragment -------------");
			SoftKeyboardVisibilityChangeEvent keyboardEvent = navigator.keyboardEvent;
			if (keyboardEvent != null && keyboardEvent.open) {
				KeyboardUtils.hideKeyboard(keyboardEvent.activity);
			}

			if (navigator.findVisibleContainer() != null) {
				navigator.popContainer();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(SoftKeyboardVisibilityChangeEvent event) {
		// Kept on the navigator so the back and pop handlers can hide an open keyboard before
		// navigating.
		navigator.keyboardEvent = event;
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ExternalActionEvent event) {
		EventBus bus = EventBus.getDefault();
		synchronized(bus) {
			Class<?> eventType = event.getClass();
			Object stickyEvent = bus.getStickyEvent(eventType);

			if (event.equals(stickyEvent)) {
				bus.removeStickyEvent(event);
			}
		}
		this.pendingAction = event.action;
		handlePendingAction(null);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(AppInitializedEvent event) {
		this.isAppInitialized = true;
		boolean classExists = SessionManager.instance.brataRen.prefs.getLong("classId", 0L) != 0L;
		Class<? extends NestedHostFragment> containerToShowAfterInit = classExists ? LearnContainerFragment.class : WelcomeContainerFragment.class;

		TransitionParams params = new TransitionParams(containerToShowAfterInit);
		FragmentTransition transition = new FragmentTransition(params);
		transition.setOptions(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
		EventBus.getDefault().post(transition);

		if(pendingAction != null) {
			handlePendingAction(containerToShowAfterInit);
		}

		// POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
		// versions return here without requesting it.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			return;
		}
		boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
				PackageManager.PERMISSION_GRANTED;

		// Requests the permission with request code 1 only when it has not been granted.
		if(!hasPermission) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.POST_NOTIFICATIONS},1);
		}
	}
}
