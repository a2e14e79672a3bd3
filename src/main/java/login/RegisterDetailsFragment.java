/*
 * Second registration step: an avatar, a name field, a terms checkbox and a save button.
 * newInstance stores the first step's RegisterData in the fragment data and sets its registration
 * flag. onCreateView builds the form and assigns a random default avatar unless one was already
 * chosen. refreshUi either hands external-provider registrations to the parent container or syncs
 * user data on IO and reports back on the main thread. Loading, form enablement and the expandable
 * terms text each have their own toggles, which post events on the default EventBus.
 */
package login;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Completable;

import app.databinding.AvatarEditBinding;

import androidx.core.content.ContextCompat;

import io.reactivex.Completable;
import io.reactivex.Completable;

import com.chibatching.kotpref.KotprefModel;

import kotlin.properties.ReadWriteProperty;

import errorhandling.ResultHandler;

import errors.ErrorReporter;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.ViewActionClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;

import listeners.SharedActionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import menu.ImageClickListener;
import overlay.TopMenuController;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import account.AccountFormFragment;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;
import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.dynamic.Data;
import pl.obsalix.rodo.dynamic.DynamicMessageData;
import pl.obsalix.rodo.dynamic.KeywordsData;
import pl.obsalix.rodo.dynamic.pref.BoardPref;


import kotlin.reflect.KProperty;

import io.reactivex.schedulers.Schedulers;

import app.analytics.ScreenCode;

import brataren.SessionManager;

import androidx.appcompat.content.res.AppCompatResources;

import app.profile.ShowToolbarOverlayEvent;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import utils.BitmapUtils;

public class RegisterDetailsFragment extends AccountFormFragment {

    /**
     * The RegisterData passed in is the one RegisterBaseFragment.registerUser builds: email and
     * password, or only a Firebase UID.
     */
    public static RegisterDetailsFragment newInstance(RegisterData registerData) {
        final RegisterDetailsFragment fragment = new RegisterDetailsFragment();
        final AvatarUploadFragmentData args = new AvatarUploadFragmentData();
        args.setRegisterData(registerData);
        args.setRegisterFragment(true);
        fragment.setFragmentData(args);
        return fragment;
    }

    /**
     * Serves as the fallback resource in getResourceId and as the base for the observer codes in
     * refreshUi (0 + 1 = 1).
     */
    private static final int DEFAULT_INDEX = 0;
    public AvatarEditBinding binding;
    /**
     * While this is true, isTopLevel collapses the terms and returns true instead of deferring to
     * the superclass.
     */
    public boolean termsExpanded;
    /**
     * Lives on the fragment rather than the binding, so a recreated view reuses the chosen avatar
     * instead of picking a new random one.
     */
    private File chosenAvatarFile;
    /**
     * Holds the last temp file written by loadRandomAvatar; it is deleted before the next one is
     * created, so repeated calls keep only one such file.
     */
    private File defaultAvatarFile;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_register_details, container, false, null);

        //to set default avatar, or show the one already chosen
        if (chosenAvatarFile == null) {
            loadRandomAvatar();
        } else {
            // Re-applying the chosen file to the fragment data keeps the stored photo in step with
            // the one shown.
            showAvatar(chosenAvatarFile);
            fragmentData.setCroppedPhotoFile(chosenAvatarFile);
        }

        //Save button
        binding.saveButton.setOnClickListener(new app.ui.handlers.ActionClickListener(this, 3));

        //Shadow view touch
        binding.overlayView.setOnClickListener(new ViewActionClickListener(this, 4));

        binding.nameInput.setOnKeyListener(new DetailsEnterKeyListener(this));

        // Only onTextChanged acts: any edit clears the error shown on the name field.
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                binding.nameInputLayout.setError(null);
            }
        });

        //Edit FAB
        binding.editFab.setOnClickListener(new com.google.android.material.search.b_2(this, 7));

        //Avatar bottom view setup
        progressOverlay = new TopMenuController(binding.avatarView, pendingAction, pendingCallback);
        binding.avatarView.setLogIwaEvents(true);
        binding.avatarView.setOnCloseIconClickListener(new SharedActionListener(this, 3));

        binding.headerMargin.setOnClickListener(new ActionClickListener(this, 3));
        // LinkMovementMethod makes the links inside the HTML terms text clickable.
        binding.counterText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.descriptionText.setOnClickListener(new ImageClickListener(this, 9));

        //set default form texts & listener
        binding.descriptionText.setText(buildTermsText(false));
        binding.checkBox.setOnCheckedChangeListener(new TermsCheckedListener(this));

        //Set header state
        binding.headerText.setVisibility(View.INVISIBLE);

        //Toolbar
        setToolbarTitle(R.string.login_register_fill_account);

        //Events listener
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    /** The avatar source chooser (progressOverlay), shown and hidden through show. */
    public final AvatarPicker avatarPicker = new AvatarPicker();

    public final class AvatarPicker {
        public final void show(boolean shown) {
            progressOverlay.setVisible(shown);
        }
    }

    /**
     * Resolves the company name from the client's default keywords unless BoardPref holds a
     * DynamicMessageData whose data and keywords are both non-null. The name is the format
     * argument of the short or full terms string, and the result is parsed as HTML.
     */
    public final Spanned buildTermsText(boolean expanded) {
        final KotprefModel boardPref = BoardPref.INSTANCE;
        final RodoConnector.RodoClient rodoClient = RodoConnector.INSTANCE.getClient();
        KeywordsData keywordsData = rodoClient.getDefaultKeywordsData();
        final ReadWriteProperty messageDelegate = BoardPref.dataPref;
        // The delegate is read with the BoardPref instance and its first delegated property, and
        // the value can be null.
        final KProperty<Object> messageProperty = BoardPref.delegatedProperties[0];
        // Keywords of a stored dynamic message take precedence over the client defaults
        final DynamicMessageData messageData = (DynamicMessageData) messageDelegate.getValue(boardPref,
                messageProperty);
        if (messageData != null) {
            final Data data = messageData.getData();
            if (data != null) {
                final KeywordsData messageKeywords = data.getKeywords();
                if (messageKeywords != null) {
                    keywordsData = messageKeywords;
                }
            }
        }
        final String companyName = keywordsData.getCompanyName();

        return Html.fromHtml(getResources().getString(expanded
                ? R.string.login_terms_more_full
                : R.string.login_terms_more_short, companyName));
    }

    /**
     * Clears the loading state first. For external-provider registrations the parent must be a
     * LoginContainerFragment, otherwise the cast fails, and requireNonNull throws when there is no
     * parent. Otherwise syncUserData runs on IO; completion goes to RefreshConsumer and errors go
     * to ResultHandler, both with code 1, on the main thread.
     */
    @Override
    public final void refreshUi() {
        setLoading2(false);
        if (fragmentData.getRegisterData().isExternalProviderRegister()) {
            final LoginContainerFragment fragmentParent = (LoginContainerFragment) getParentFragment();
            Objects.requireNonNull(fragmentParent).navigateNext();
            return;
        }

        final Completable registerCMPObservable = SessionManager.instance.syncUserData()
                .subscribeOn(Schedulers.io());

        final Completable registerSingleMain = registerCMPObservable.observeOn(AndroidSchedulers.mainThread());
        final RefreshConsumer registerUser = new RefreshConsumer(this, DEFAULT_INDEX + 1);
        final ResultHandler crashConsumer = new ResultHandler(DEFAULT_INDEX + 1);
        final CallbackCompletableObserver registerObserver = new CallbackCompletableObserver(crashConsumer, registerUser);
        registerSingleMain.subscribe(registerObserver);
        disposables.add(registerObserver);
    }

    /**
     * Locks or unlocks the whole form. Focus is cleared first, the save button is recolored as
     * well as disabled, the edit button fades to 0.3 alpha, and nested scrolling is on only while
     * the form is disabled.
     */
    public final void setFormEnabled(boolean enabled) {

        binding.nameInput.clearFocus();
        binding.nameInput.setEnabled(enabled);

        binding.nameInput.setFocusable(enabled);
        binding.nameInput.setFocusableInTouchMode(enabled);
        binding.checkBox.setEnabled(enabled);

        final int buttonColor = ContextCompat.getColor(requireContext(), enabled ? R.color.buttonBackground : R.color.buttonAlt);
        final int textColor = ContextCompat.getColor(requireContext(), enabled ? R.color.colorWhite : R.color.inactiveButtonText);
        binding.saveButton.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
        binding.saveButton.setTextColor(textColor);
        binding.saveButton.setEnabled(enabled);

        binding.overlayView.setClickable(enabled);
        binding.overlayView.setFocusable(enabled);

        binding.editFab.setAlpha(enabled ? 1 : 0.3f);
        binding.editFab.setEnabled(enabled);

        binding.scrollView.setNestedScrollingEnabled(!enabled);
    }

    /**
     * Shows a random default avatar and stores it as the cropped photo file.
     */
    public final void loadRandomAvatar() {
        // Picks a uniform random entry: with 6 avatars, an index from 0 to 5. nextInt throws on an
        // empty array. The TypedArray is recycled once the resource ID has been read.
        final TypedArray avatars = getResources().obtainTypedArray(R.array.avatars);
        final int randomIndex = new Random().nextInt(avatars.length());
        final int drawableResourceId = avatars.getResourceId(randomIndex, DEFAULT_INDEX);
        avatars.recycle();
        final Drawable avatarDrawable = AppCompatResources.getDrawable(requireContext(), drawableResourceId);

        binding.avatarImage.setImageDrawable(avatarDrawable);

        //setup post data
        final AvatarUploadFragmentData data = fragmentData;
        final Context context = requireContext();
        File photoFile = null;
        // The shown drawable is written as a JPEG at quality 93 into the app's files/tmp directory
        // and then stored as the cropped photo file.
        try {
            final File tmpDir = new File(context.getFilesDir(), "tmp");
            if (!tmpDir.exists()) {
                // The result of mkdir is not checked; if the directory is still missing,
                // createTempFile fails with IOException.
                tmpDir.mkdir();
            }
            // Each call creates a new uniquely named file, e.g. tmp1234.jpg, and the previous
            // default file of this fragment is deleted.
            if (defaultAvatarFile != null) {
                defaultAvatarFile.delete();
                defaultAvatarFile = null;
            }
            photoFile = File.createTempFile("tmp", ".jpg", tmpDir);
            defaultAvatarFile = photoFile;
            try (FileOutputStream stream = new FileOutputStream(photoFile)) {
                BitmapUtils.toBitmap(avatarDrawable).compress(Bitmap.CompressFormat.JPEG, 93, stream);
            }
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
        data.setCroppedPhotoFile(photoFile);
    }

    /**
     * A visual loading state, separate from setLoading's progress bar: it flattens the edit
     * button, shows headerMargin and posts ShowToolbarOverlayEvent with the same flag;
     * showProgress routes here.
     */
    public final void setLoading2(boolean isLoading) {
        binding.editFab.setCompatElevation(isLoading ? 0.0F : 12.0F);
        binding.headerMargin.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        EventBus.getDefault().post(new ShowToolbarOverlayEvent(isLoading));
    }

    /**
     * Keeps termsExpanded, the text, alignment, size and header alpha in step, and posts
     * OnTermsToggleEvent. Expanding animates the motion layout to its end, and collapsing jumps
     * back by setting progress to 0.
     */
    public final void setTermsExpanded(boolean expanded) {
        final Resources res = getResources();
        termsExpanded = expanded;

        binding.descriptionText.setText(buildTermsText(expanded));
        binding.descriptionText.setTextAlignment(expanded ? View.TEXT_ALIGNMENT_TEXT_START : View.TEXT_ALIGNMENT_CENTER);
        // The size is given in pixels because getDimension already returns the dimen resource
        // converted to px.
        binding.descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(expanded ? R.dimen.login_register_terms_text_size_full : R.dimen.login_register_terms_text_size));
        EventBus.getDefault().post(new OnTermsToggleEvent(expanded));

        binding.headerText.setAlpha(expanded ? 0.0f : 1.0f);

        if (expanded) {
            binding.motionLayout.transitionToEnd();
        } else {
            binding.motionLayout.setProgress(0.0F);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // setLoading, showAvatar and setFormEnabled use the binding, so they must not run after
        // this point.
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean isTopLevel() {
        if (termsExpanded) {
            setTermsExpanded(false);
            return true;
        }

        return super.isTopLevel();
    }

    @Override
    public final void setLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void showProgress(boolean visible) {
        setLoading2(visible);
    }

    @Override
    public final void showAvatar(File croppedPhotoFile) {
        // The file is remembered before loading so a recreated view shows it again; Picasso loads
        // it asynchronously and crops it to a circle.
        chosenAvatarFile = croppedPhotoFile;
        final Picasso imageLoader = Picasso.get();
        final Uri uri = Uri.fromFile(croppedPhotoFile);
        final RequestCreator request = imageLoader.load(uri);
        request.transform(new CropCircleTransformation());
        request.into(binding.avatarImage, null);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.WELCOME;
    }
}
