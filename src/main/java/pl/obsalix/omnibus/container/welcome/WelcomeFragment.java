/*
 * Shows the first welcome step, whose buttons depend on whether the session is registered, and can
 * register a guest account through the API. The repository arrives through onBusData; a
 * registerGuest call made before that only sets pendingRegister, and the repository's arrival runs
 * the call again. The buttons are drawn in onCreateView and redrawn from sticky
 * NestedFragmentClasses events when the registration state has changed since they were last drawn.
 * Registration runs on the io scheduler, with a progress dialog shown until it ends.
 */
package pl.obsalix.omnibus.container.welcome;

import app.analytics.ScreenCode;
import app.callbacks.CallbackHandler;
import app.callbacks.MultiCallback;
import app.callbacks.SwitchRunnable;
import clicks.ClickHandler;
import io.reactivex.Completable;
import app.content.AppRepository;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.BaseButtonsBinding;
import app.ui.event.NestedFragmentClasses;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui.handlers.NestedFragment;
import listeners.ButtonListener;
import app.log.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import brataren.SessionManager;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.Completable;
import androidx.transition.Slide;
import app.ui.widgets.ProgressDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.search.b_2;
import com.google.android.material.textfield.y_2;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.CompletableMapper;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.model.api.ApiException;

public class WelcomeFragment extends NestedFragment {

    public static final int INIT_FLAG = 0;
    /** Request code of the activity result this screen waits for. */
    public static final int REQUEST_CODE = 1;
    /** Shrinker leftovers that callers still read; nothing depends on their values. */
    public static final int DEFAULT_INDEX = 0;
    public static final int MARKER = 0;

    public BaseButtonsBinding binding;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public AppRepository service;
    public ProgressDialog loadingDialog;
    /**
     * loggedIn is the registration state the buttons were last drawn for. pendingRegister marks a
     * guest registration waiting for the repository.
     */
    public boolean pendingRegister, loggedIn;

    /**
     * The screen slides in from and out to the end edge when entered or returned from, and toward
     * the start edge when another screen covers it or it comes back. Entering and leaving
     * transitions never overlap.
     */
    public WelcomeFragment() {
        setEnterTransition(new Slide(Gravity.END));
        setReturnTransition(new Slide(Gravity.END));
        setExitTransition(new Slide(Gravity.START));
        setReenterTransition(new Slide(Gravity.START));
        setAllowEnterTransitionOverlap(false);
        setAllowReturnTransitionOverlap(false);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.WELCOME;
    }

    @Override
    public final void onBusData(AppRepository data) {
        this.service = data;
        if (pendingRegister) {
            registerGuest();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires result launchers to be registered before the fragment is started, so
        // this happens in onCreate rather than on demand.
        activityResultLauncher = registerForActivityResult(
                new StartActivityForResult(), new CallbackHandler(6)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.forest.debug("onCreateView");
        binding = (BaseButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false, null);
        // The dialog cannot be cancelled by the user, so it stays up until doFinally in
        // registerGuest dismisses it.
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.dialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.wait_loading));
        binding.firstButton.setOnClickListener(new y_2(this, 15));
        Logger2.forest.debug("set buttons from onCreateView");
        // The state is cached so that onEvent redraws only when it changes.
        loggedIn = SessionManager.instance.isRegistered();
        updateButtons(loggedIn);
        // Registration comes after binding exists, since a sticky event may be delivered during
        // register and onEvent can call updateButtons.
        EventBus.getDefault().register(this);
        binding.thirdButton.setOnClickListener(
                new ClickHandler(this, 15)
        );
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Logger2.forest.debug("onDestroyView");
        binding = null;
        loadingDialog = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(NestedFragmentClasses event) {
        // Only events naming this class count, meaning this screen has become the active nested
        // step. For example, loggedIn false with the session now registered switches to the
        // registered button set, while an unchanged state does nothing.
        if (event.nestedClass == this.getClass()) {
            final boolean isRegistered = SessionManager.instance.isRegistered();
            if (isRegistered != loggedIn) {
                Logger2.forest.debug("set buttons from activeViewEvent");
                loggedIn = isRegistered;
                updateButtons(isRegistered);
            }
        }
    }

    /**
     * Registers a guest account; when the service is not available yet,
     * the registration is postponed until it arrives.
     */
    public final void registerGuest() {
        // Without the repository nothing is sent; onBusData calls this method again when the
        // repository is delivered.
        if (service == null) {
            Logger2.forest.logWithPriority(android.util.Log.WARN, "Register too early, wait for service");
            pendingRegister = true;
        } else {
            loadingDialog.show();
            // The API call runs on io and is flattened into a Completable by CompletableMapper.
            // Its result is then observed on the main thread.
            Single single = ApiException.toSingle(service.api.apiService.registerGuest())
                    .subscribeOn(Schedulers.io());
            CompletableMapper mapper = new CompletableMapper(4);
            Completable flatMap = single.flatMapCompletable(mapper);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Completable completable = flatMap.observeOn(mainThread);
            // doFinally dismisses the dialog after success, error or disposal alike.
            Completable finished = completable.doFinally(loadingDialog::dismiss);
            // Following CallbackCompletableObserver's argument order, MultiCallback receives
            // errors and SwitchRunnable runs on completion.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(
                    new MultiCallback(this, 11), new SwitchRunnable(this, 3));
            finished.subscribe(observer);
            disposables.add(observer);
        }
    }

    /**
     * Registered sessions see only the fifth button; guests see the second and fourth buttons with
     * the divider. INVISIBLE keeps the hidden views' layout space, so the layout does not shift
     * between the two states. Listeners are set again on every call.
     */
    public final void updateButtons(boolean isRegistered) {
        if (isRegistered) {
            binding.secondButton.setVisibility(View.INVISIBLE);
            binding.fourthButton.setVisibility(View.INVISIBLE);
            binding.divider.setVisibility(View.INVISIBLE);
            binding.fifthButton.setVisibility(View.VISIBLE);
            binding.fifthButton.setOnClickListener(
                    new b_2(this, 16)
            );
        } else {
            binding.fifthButton.setVisibility(View.INVISIBLE);
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.fourthButton.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.secondButton.setOnClickListener(
                    new ButtonListener(this, 10)
            );
            binding.fourthButton.setOnClickListener(
                    new ActionClickListener(this, 10)
            );
        }
    }

}
