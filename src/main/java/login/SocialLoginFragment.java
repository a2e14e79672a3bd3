/*
 * Base fragment for email and social sign-in, where Google or Facebook credentials are exchanged
 * for a Firebase user. loginWithGoogle and loginWithFacebook each show a non-cancelable progress
 * dialog, launch the provider's screen, and route the result into a Firebase signInWithCredential
 * call. A successful sign-in hides the dialog and passes the FirebaseUser to the subclass through
 * onUserAuthenticated. Every failure goes through handleAuthError, which hides the dialog and
 * posts a user message on the EventBus. The dialog's visibility doubles as a guard, so a second
 * login cannot start while one is in progress.
 */
package login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.LoginTargetApp;
import com.facebook.login.PKCEUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.content.AppRepository;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import com.facebook.internal.CallbackManagerImpl;

import com.facebook.AccessTokenManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.ProfileManager;

import kotlin.random.Random;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

import errors.ErrorReporter;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import app.ui.handlers.NestedFragment;

import validation.ErrorClassifier;

import app.ui.widgets.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;

/**
 * Also acts as the FacebookCallback, so the Facebook SDK delivers login outcomes to onSuccess,
 * onCancel and onError.
 */
public abstract class SocialLoginFragment extends NestedFragment implements FacebookCallback<LoginResult> {

    /**
     * Registered in the constructor because the androidx result API requires registration before
     * the fragment reaches the created state.
     */
    public ActivityResultLauncher<Intent> googleSignInLauncher;
    /**
     * Recreated on each Facebook login and cleared in onDestroyView; it dispatches the login
     * request code back to LoginManager with this fragment as callback.
     */
    public CallbackManagerImpl callbackManager;
    /**
     * Form views read by validateForm and validateEmail; they are nulled in onDestroyView, so
     * validation may only run while the view exists.
     */
    public TextInputLayout emailLayout;
    public EditText passwordField;
    public TextInputLayout passwordLayout;
    public AutoCompleteTextView emailField;

    /**
     * Made visible by onBusData when it is still attached; a null value means the view was
     * destroyed.
     */
    public View loadingView;

    /**
     * Last AppRepository delivered through onBusData.
     */
    public AppRepository loginResult;

    /**
     * Created in onCreate, so showProgress, hideProgress and both login methods must not run
     * before it.
     */
    public ProgressDialog progressDialog;

    /**
     * Registered on the activity's result registry, not the fragment's, so it is unregistered by
     * hand in onDestroyView.
     */
    private ActivityResultLauncher<Intent> facebookLoginLauncher;

    public SocialLoginFragment() {
        googleSignInLauncher = registerForActivityResult(new StartActivityForResult(),
                result -> {
                    try {
                        // getResult throws ApiException when the sign-in failed, so the catch
                        // below handles failure and account is non-null past this line.
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                        GoogleSignInAccount account = task.getResult(ApiException.class);

                        if (task.isSuccessful()) {
                            String idToken = account.getIdToken();
                            // The Google ID token alone builds the Firebase credential; it exists
                            // only because loginWithGoogle requested it via requestIdToken.
                            AuthCredential credential = com.google.firebase.auth.GoogleAuthProvider.getCredential(idToken, null);

                            FirebaseAuth.getInstance().signInWithCredential(credential)
                                    .addOnCompleteListener(requireActivity(), task1 -> {
                                        if (task1.isSuccessful()) {
                                            // Only the success path hides progress here; the
                                            // failure path relies on handleAuthError to do it.
                                            hideProgress();
                                            onUserAuthenticated(task1.getResult().getUser(), AuthMethod.GOOGLE);
                                        } else {
                                            handleAuthError(task1.getException());
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        handleAuthError(e);
                    }
                }
        );
    }

    /**
     * Always hides the progress dialog first. Known network failures (ApiException status 7, or a
     * FacebookException whose message mentions a disconnected or failed connection) post a
     * no-network message. Status 12501 is absorbed with no message. Anything else posts a generic
     * message with the error text appended (a null message shows as "null") and is passed to
     * ErrorReporter.
     */
    public final void handleAuthError(final Exception error) {
        hideProgress();
        boolean handled = false;

        // Any other ApiException status leaves handled false and falls to the generic branch.
        if (error instanceof ApiException) {
            final int statusCode = ((ApiException) error).getStatusCode();
            if (statusCode == 12501) {
                hideProgress();
                handled = true;
            } else if (statusCode == 7) { // Brak połączenia z siecią w Google
                // requireContext throws if the fragment is detached when the asynchronous result
                // arrives.
                Context context = requireContext();
                EventBus.getDefault().post(new RequestBuilder(context.getString(R.string.api_no_network_error)));
                handled = true;
            }
        } else if (error instanceof FacebookException) {
            // Matching is on substrings of the message, so a FacebookException without either text
            // counts as unhandled.
            if (error.getMessage() != null &&
                    (error.getMessage().contains("ERR_INTERNET_DISCONNECTED") ||
                            error.getMessage().contains("CONNECTION_FAILURE"))) {
                Context context = requireContext();
                EventBus.getDefault().post(new RequestBuilder(context.getString(R.string.api_no_network_error)));
                handled = true;
            }
        }

        if (!handled) {
            String message = "Wystąpił błąd podczas autentykacji: " + error.getMessage();
            EventBus.getDefault()
                    .post(new RequestBuilder(message));
            ErrorReporter.report(error);
        }
    }

    /**
     * Called only after Firebase sign-in succeeded and the dialog was hidden; authMethod tells the
     * subclass which provider was used.
     */
    public abstract void onUserAuthenticated(final FirebaseUser firebaseUser, final AuthMethod authMethod);

    /**
     * validateEmail runs before the combination, so both fields always get their error state
     * updated even when the email is already invalid.
     */
    public final boolean validateForm() {
        boolean validEmail = validateEmail();
        boolean validPassword = true;

        // Zero means a valid password; any other value is used directly as a string resource id
        // for the error text.
        int validationError = ErrorClassifier.validatePassword(passwordField.getText().toString());

        if (validationError != 0) {
            validPassword = false;
        }
        // An empty error clears any message previously shown on the layout.
        passwordLayout.setError(validationError == 0 ? "" : getString(validationError));

        return validEmail && validPassword;
    }

    public final boolean validateEmail() {
        String emailAddress = emailField.getText().toString();
        boolean valid = true;

        if (TextUtils.isEmpty(emailAddress) || !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            valid = false;
        }

        emailLayout.setError(valid ? "" : getString(R.string.bad_email_adress));

        return valid;
    }

    /**
     * text is a string resource id, resolved with getString.
     */
    public final void showProgress(int text) {
        progressDialog.setMessage(getString(text));
        progressDialog.show();
    }

    public final void hideProgress() {
        progressDialog.dismiss();
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * The dialog is made non-cancelable, so only hideProgress closes it, and its showing state
     * stays reliable as the re-entry guard used by both login methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.dialog.setCancelable(false);
    }

    /**
     * Drops view and callback references so they are not held past the view's lifetime;
     * progressDialog and googleSignInLauncher are kept because they belong to the fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callbackManager = null;
        loadingView = null;
        emailField = null;
        emailLayout = null;
        passwordField = null;
        passwordLayout = null;
        // Without unregistering, the activity registry would keep the launcher and its callback
        // alive after this view is gone.
        if (facebookLoginLauncher != null) {
            facebookLoginLauncher.unregister();
            facebookLoginLauncher = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the delivered repository and reveals the loading view only if the view still exists.
     */
    @Override
    public final void onBusData(AppRepository result) {
        loginResult = result;
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and launches a Facebook login request by hand: it wires the callback routing, clears
     * any previous Facebook session, creates a nonce and a PKCE verifier and challenge, logs the
     * start, and starts FacebookActivity through an activity-registry launcher. The result comes
     * back through callbackManager to LoginManager, which calls onSuccess, onCancel or onError
     * here. It throws FacebookException when there is no activity, when a publish permission is
     * requested, or when FacebookActivity cannot be started.
     */
    public final void loginWithFacebook(int message) {
        if (progressDialog.dialog.isShowing()) {
            return;
        }

        showProgress(message);
        // A new manager per attempt, so callbacks from an earlier attempt are not reused.
        callbackManager = new CallbackManagerImpl();

        // register this fragment as the login callback
        LoginManager callbackLoginManager = LoginManager.getInstance();
        CallbackManagerImpl manager = callbackManager;
        if (!(manager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        // Passing this as the callback is what makes LoginManager report results to onSuccess,
        // onCancel and onError.
        CallbackManagerImpl.Callback loginCallback = (resultCode, data) -> callbackLoginManager.onActivityResult(resultCode, data, this);
        manager.registerCallback(loginRequestCode, loginCallback);

        // clear the current session before logging in again
        LoginManager logoutManager = LoginManager.getInstance();
        AccessTokenManager accessTokenManager = AccessTokenManager.Companion.getInstance();
        Activity fallbackActivity = null;
        // Clearing the token, authentication token and profile forces a fresh login instead of
        // reusing a cached session.
        accessTokenManager.setCurrentAccessToken(null);
        AuthenticationToken.setCurrentAuthenticationToken(null);
        Parcelable.Creator<Profile> profileCreator = Profile.CREATOR;
        ProfileManager.Companion.getInstance().setCurrentProfile(null);
        SharedPreferences.Editor editor = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE).edit();
        // Persisted in the SDK's own preferences file, turning off express login for this attempt.
        editor.putBoolean("express_login_allowed", false);
        editor.apply();

        LoginManager loginManager = LoginManager.getInstance();
        CallbackManagerImpl loginCallbackManager = this.callbackManager;
        Collection<String> permissions = Arrays.asList(new String[]{"email", "public_profile"});
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new FacebookException("Cannot obtain activity context on the fragment " + this);
        }
        // Only read permissions are allowed; for the fixed list here, email and public_profile,
        // the check passes.
        for (String permission : permissions) {
            LoginManager.Companion loginCompanion = LoginManager.Companion;
            if (LoginManager.isPublishPermission(permission)) {
                throw new FacebookException("Cannot pass a publish or manage permission (" + permission
                        + ") to a request for read authorization");
            }
        }

        // nonce and a random code verifier of 43 to 128 allowed characters
        String nonce = UUID.randomUUID().toString();
        // IntRange is inclusive, so the verifier has between 43 and 128 characters, the length
        // range PKCE permits.
        IntRange verifierLengthRange = new IntRange(43, 128);
        int verifierLength = RangesKt.random(verifierLengthRange, Random.Default);
        CharRange lowercase = new CharRange('a', 'z');
        CharRange uppercase = new CharRange('A', 'Z');
        ArrayList letters;
        if ((Object) lowercase instanceof Collection) {
            letters = (ArrayList) CollectionsKt.plus((Collection) (Object) lowercase, uppercase);
        } else {
            letters = new ArrayList<>();
            CollectionsKt.addAll(letters, lowercase);
            CollectionsKt.addAll(letters, uppercase);
        }
        // Builds the PKCE unreserved alphabet: 26 lowercase, 26 uppercase, 10 digits and - . _ ~,
        // which is 66 characters in total.
        ArrayList alphanumerics = (ArrayList) CollectionsKt.plus((Collection) letters, new CharRange('0', '9'));
        ArrayList withDash = (ArrayList) CollectionsKt.plus((Collection) alphanumerics, '-');
        ArrayList withDot = (ArrayList) CollectionsKt.plus((Collection) withDash, '.');
        ArrayList withUnderscore = (ArrayList) CollectionsKt.plus((Collection) withDot, '_');
        ArrayList allowedChars = (ArrayList) CollectionsKt.plus((Collection) withUnderscore, '~');
        ArrayList verifierChars = new ArrayList<>(verifierLength);
        // Each position draws uniformly from the 66 characters; for example nextInt(66) returning
        // 52 picks '0', the first digit after the letters.
        for (int i = 0; i < verifierLength; i++) {
            Random.Default random = Random.Default;
            if (allowedChars.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            verifierChars.add(Character.valueOf(((Character) allowedChars.get(random.nextInt(allowedChars.size()))).charValue()));
        }
        String codeVerifier = CollectionsKt.joinToString(verifierChars, "", "", "", -1, "...", null);
        // A UUID string is non-empty and has no spaces, so this check holds for the nonce
        // generated above.
        boolean nonceValid = nonce.length() != 0 && StringsKt.indexOf(nonce, ' ', 0, false) < 0;
        if (!(nonceValid && PKCEUtil.isValidCodeVerifier(codeVerifier))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HashSet<String> permissionSet = new HashSet<>(permissions);
        // openid is added so the login also yields an authentication token bound to the nonce; the
        // set becomes {email, public_profile, openid}.
        permissionSet.add("openid");
        Set<String> requestedPermissions = Collections.unmodifiableSet(permissionSet);
        CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;
        String codeChallenge;
        try {
            // Prefers an S256 challenge; if generation throws FacebookException it falls back to
            // PLAIN, where the challenge is the verifier itself.
            codeChallenge = PKCEUtil.generateCodeChallenge(codeVerifier, challengeMethod);
        } catch (FacebookException e) {
            challengeMethod = CodeChallengeMethod.PLAIN;
            codeChallenge = codeVerifier;
        }

        LoginBehavior loginBehavior = loginManager.getLoginBehavior();
        Set requestPermissions = CollectionsKt.toSet(requestedPermissions);
        DefaultAudience defaultAudience = loginManager.getDefaultAudience();
        String authType = loginManager.getAuthType();
        String applicationId = FacebookSdk.getApplicationId();
        String authId = UUID.randomUUID().toString();
        LoginTargetApp targetApp = loginManager.getLoginTargetApp();
        // Takes the login behavior, audience, auth type and target app from the shared
        // LoginManager, so settings made elsewhere on it apply here.
        LoginClient.Request request = new LoginClient.Request(loginBehavior, requestPermissions, defaultAudience,
                authType, applicationId, authId, targetApp, nonce, codeVerifier, codeChallenge, challengeMethod);
        // The token was set to null above, so this check sees no current token.
        request.setRerequest(AccessToken.isCurrentAccessTokenActive());
        request.setMessengerPageId(null);
        request.setResetMessengerState(false);
        request.setFamilyLogin(false);
        request.setShouldSkipAccountDeduplication(false);

        // The result is forwarded with the Login request code so that callbackManager dispatches
        // it to the callback registered above.
        ActivityResultLauncher<Intent> startDelegate = activity.getActivityResultRegistry().register("facebook-login", new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                result -> loginCallbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), result.getResultCode(), result.getData()));
        // Kept so onDestroyView can unregister it.
        facebookLoginLauncher = startDelegate;
        Activity loggerActivity = activity instanceof Activity ? (Activity) activity : null;
        LoginLogger logger = new LoginLogger(loggerActivity != null ? loggerActivity : FacebookSdk.getApplicationContext(), applicationId);
        if (logger != null) {
            // Family login was never enabled on this request, so the event is the standard login
            // start.
            String eventName = request.isFamilyLogin() ? "foa_mobile_login_start" : "fb_mobile_login_start";
            // Logging is wrapped by the SDK's crash shield, so a failure in the logger is recorded
            // rather than breaking the login.
            if (!CrashShieldHandler.isObjectCrashing(logger)) {
                try {
                    logger.logStartLogin(request, eventName);
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, logger);
                }
            }
        }

        // register the static login callback and start FacebookActivity
        CallbackManagerImpl.Companion callbackCompanion = CallbackManagerImpl.Companion;
        CallbackManagerImpl.RequestCodeOffset loginOffset = CallbackManagerImpl.RequestCodeOffset.Login;
        int requestCode = loginOffset.toRequestCode();
        CallbackManagerImpl.Callback staticCallback = (resultCode, data) -> loginManager.onActivityResult(resultCode, data);
        // Synchronized on the companion because the static callback registry is shared across the
        // process.
        synchronized (callbackCompanion) {
            callbackCompanion.registerStaticCallback(requestCode, staticCallback);
        }
        // FacebookActivity reads the request from the bundle under this extra key, and the action
        // carries the login behavior name.
        Intent intent = new Intent();
        intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
        intent.setAction(request.getLoginBehavior().toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        PackageManager packageManager = FacebookSdk.getApplicationContext().getPackageManager();
        boolean started = false;
        // resolveActivity returns null when FacebookActivity is not declared in the manifest,
        // which counts as a failed start just like ActivityNotFoundException.
        if (packageManager.resolveActivity(intent, 0) != null) {
            try {
                loginOffset.toRequestCode();
                startDelegate.launch(intent);
                started = true;
            } catch (ActivityNotFoundException ignored) {
                // handled below as a failed start
            }
        }
        // The failure is logged as a completed login with an error before it is thrown to the
        // caller.
        if (!started) {
            FacebookException startError = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            logger.logCompleteLogin(request.getAuthId(), Collections.singletonMap(LoginLogger.EVENT_EXTRAS_TRY_LOGIN_ACTIVITY, "0"),
                    LoginClient.Result.Code.ERROR, null, startError);
            throw startError;
        }
    }

    /**
     * Requests an ID token for the configured web client, which the constructor's callback needs
     * to build the Firebase credential, and then starts Google's sign-in screen.
     */
    public final void loginWithGoogle(int message, Context context) {

        //sprawdzenie czy progress dialog jest jeszcze widoczny
        if (progressDialog.dialog.isShowing()) {
            return;
        }

        showProgress(message);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(context, gso);
        // Signs out any previously chosen account before building the intent; the returned task is
        // not awaited.
        googleSignInClient.signOut();
        Intent signInIntent = googleSignInClient.getSignInIntent();

        // The outcome arrives in the callback registered in the constructor.
        googleSignInLauncher.launch(signInIntent);
    }

    /**
     * Facebook login finished: its access token signs in to Firebase, as the Google flow does.
     */
    @Override
    public void onSuccess(LoginResult result) {
        // The Facebook access token string is the only input to the Firebase credential.
        AuthCredential credential = FacebookAuthProvider.getCredential(result.getAccessToken().getToken());
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(requireActivity(), task -> {
                    if (task.isSuccessful()) {
                        hideProgress();
                        onUserAuthenticated(task.getResult().getUser(), AuthMethod.FACEBOOK);
                    } else {
                        // handleAuthError also hides the dialog, so it is closed on both branches.
                        handleAuthError(task.getException());
                    }
                });
    }

    @Override
    public void onCancel() {
        hideProgress();
    }

    @Override
    public void onError(FacebookException error) {
        handleAuthError(error);
    }

}
