/*
 * Shows one elaboration in a web view, with an options menu to save it as a favourite, share it,
 * or open a top menu that leads to its topic. onCreateView builds the view, enables JavaScript,
 * exposes JavascriptBridge to the page as "Android" and registers with EventBus, and onDestroyView
 * undoes these. Once onBusData supplies the repository, the elaboration is fetched on an io thread
 * and handed to ElaborationDispatcher on the main thread. Each subscription is added to
 * disposables. The fields userAccount, repository and topicId are shared by the menu, header and
 * navigation helpers, which need them set before use.
 */
package pl.obsalix.omnibus.container.elaboration;

import app.analytics.ScreenCode;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import app.databinding.ElaborationBinding;

import app.callbacks.ActionConsumer;
import app.callbacks.ActionDispatcher;
import app.callbacks.EventRouter;
import app.callbacks.ResultHandler;
import app.callbacks.TaskCallbackRouter;
import app.callbacks.TaskCallbackRouter;

import app.content.AppRepository;
import app.content.ElaborationLoader;
import app.content.QuizFavoriteUpdater;

import io.reactivex.Single;

import app.model.elaboration.Elaboration;

import app.ui.toolbar.ToolbarConfig;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import app.ui.widgets.TopMenuHost;

import app.menu2.TopMenuItem;

import navigation.MenuEvent;

import app.ui.event.FragmentTransition;

import io.reactivex.Completable;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.common.ImageActivity;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.view.TopMenuComponent;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.traffic.Traffic;

import io.reactivex.Single;

import brataren.SessionManager;

import app.common.LayoutReadyListener;
import app.common.NavigationUtils;
import app.common.ShareUtils;
import app.common.StoreLinks;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

public class ElaborationStartFragment extends NestedFragment<ElaborationStartFragment.ElaborationStartFragmentData>
    implements TopMenuHost {
    public static final int ID = 0;

  public static final int DEFAULT_INDEX = 0;

  /**
   * The loaded elaboration. It is null by default and again after onDestroyView, and the save,
   * share and author actions do nothing while it is null.
   */
  public Elaboration userAccount;
  /**
   * Topic of the loaded elaboration, used to look up the SchoolTopic for the collapsed header and
   * for the topic link.
   */
  public long topicId;
  /**
   * Set by loadElaboration on its first call and never cleared here, so later calls skip the
   * request.
   */
  public boolean loadRequested = false;
  /**
   * Null until onBusData or bindTopic sets it. The saved icon is refreshed only once both this and
   * the options menu exist.
   */
  public AppRepository repository;

  public ElaborationBinding binding;
  public Menu optionsMenu;
  /**
   * Keeps repeated page taps from opening ImageActivity twice; onStart clears it when the fragment
   * becomes visible again.
   */
  public boolean imageOpening;
  public TopMenuComponent topMenu;

  /**
   * Builds the arguments for a new instance; markAsFavoriteOnLoginSuccess stays false.
   */
  public static ElaborationStartFragmentData newData(long id, ClassContext classContext) {
    ElaborationStartFragmentData data = new ElaborationStartFragmentData();
    data.setElaborationId(id);
    data.setClassContext(classContext);
    return data;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the fragment would not receive onCreateOptionsMenu and onOptionsItemSelected.
    setHasOptionsMenu(true);
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu reference is kept for updateSavedIcon and setTopMenuVisible. Whichever of this
    // method and onBusData runs last sets the saved icon.
    optionsMenu = menu;
    inflater.inflate(R.menu.fragment_learn_elaboration_start_menu, menu);
    if (optionsMenu != null) {
      AppRepository repository = this.repository;
      if (repository != null) {
        updateSavedIcon(repository.isFavorite(fragmentData.getElaborationId(), ContentType.ELABORATION));
      }
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    postEmptyMessage();
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_elaboration_start, container, false, null);
    // When the feature flag is on, the page may load http content inside an https page.
    if (SubjectConstants.featureEnabled) {
      binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    // Clicks on the root layout open the author's biography once the elaboration is loaded.
    binding.rootLayout.setOnClickListener(v -> openAuthorBiography(this));
    binding.webView.getSettings().setJavaScriptEnabled(true);
    // The page's scripts call imgOpen, onRodoShow and onRodoHide on this bridge through the name
    // Android.
    binding.webView.addJavascriptInterface(new JavascriptBridge(), "Android");
    // This registration is matched by the unregister in onDestroyView.
    EventBus.getDefault().register(this);

    MenuEvent menuModel = new MenuEvent();
    // The top menu has a single entry, which leads to the elaboration's topic content.
    menuModel.add(
        new TopMenuItem(
            R.string.menu_view_topic,
            R.drawable.ic_options_go_to_subject,
            () -> openLearnContent(this)));

    topMenu = new TopMenuComponent(this);
    topMenu.bindMenu(menuModel);

    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Views and the loaded elaboration are released so nothing refers to the destroyed view, and
    // topMenu is disposed before it is dropped.
    optionsMenu = null;
    binding = null;
    userAccount = null;
    if (topMenu != null) {
      topMenu.dispose();
      topMenu = null;
    }
    EventBus.getDefault().unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.moreMenuItem:
        // Opens the top menu only when it is hidden; a second tap leaves it open.
        if (!binding.topMenu.shown) {
          binding.topMenu.setShown(true);
        }
        return true;
      case R.id.saveMenuItem:
        // Save and share act only after the elaboration has loaded.
        if (userAccount != null) {
          // Toggles the favourite. An already saved elaboration is removed in the background and
          // the outcome arrives on the main thread; the observer joins disposables so it ends with
          // the fragment.
          if (repository.isFavorite(fragmentData.getElaborationId(), ContentType.ELABORATION)) {
            Single removeSingle =
                repository
                    .removeFavorite(fragmentData.getElaborationId(), ContentType.ELABORATION)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ResultHandler onRemoved = new ResultHandler(this, 2);
            ActionConsumer onRemoveError = new ActionConsumer(this, 1);
            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onRemoved, onRemoveError);
            removeSingle.subscribe(observer);
            disposables.add(observer);
          } else {
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.ELABORATION_ADD_FAVOURITE);
            // Adding needs a registered account. Otherwise the flag is stored in the parcelable
            // fragment data, and the user is sent to the account screen with params naming this
            // fragment nested in LearnContainerFragment.
            if (SessionManager.instance.isRegistered()) {
              addToFavourites();
            } else {
              fragmentData.setMarkAsFavoriteOnLoginSuccess(true);
              TransitionParams params = new TransitionParams(LearnContainerFragment.class);
              params.setNestedClass(ElaborationStartFragment.class);
              showNextFragment(
                  RequireAccountFragment.newInstance(
                      RequireAccountFragment.buildData(
                          R.string.require_account_title_profile,
                          R.string.require_account_description_profile,
                          params,
                          true)));
            }
          }
        }
        return true;
      case R.id.shareMenuItem:
        if (userAccount != null) {
          // The share text combines the elaboration's URL with the store link.
          ShareUtils.share(
              requireContext(),
              getString(R.string.share_elaboration_intent_window_title),
              getString(
                  R.string.share_elaboration_msg, userAccount.getUrl(), StoreLinks.PLAY_STORE_URL),
              repository);
          Traffic.getInstance().sendEvent(Traffic.TrafficEvent.ELABORATION_SHARE);
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    imageOpening = false;
  }

  @Override
  public final void onBusData(AppRepository repository) {
    // The binding must already exist here, because the progress bar is shown at once.
    this.repository = repository;
    binding.progressBar.setVisibility(View.VISIBLE);
    if (optionsMenu != null) {
      AppRepository currentRepository = this.repository;
      if (currentRepository != null) {
        updateSavedIcon(
            currentRepository.isFavorite(fragmentData.getElaborationId(), ContentType.ELABORATION));
      }
    }

    long elaborationId = fragmentData.elaborationId;
    // Fetches the elaboration by id. ElaborationLoader runs on the raw response before
    // ElaborationMapper kind 0 unwraps it to its data, and the result reaches
    // ElaborationDispatcher, or the error reaches EventRouter, on the main thread.
    Single elaborationSource = ApiException.toSingle(repository.api.apiService.getElaboration(elaborationId));
    ElaborationLoader loader = new ElaborationLoader(repository, elaborationId);
    Single loadedSource = elaborationSource.doOnSuccess(loader);
    ElaborationMapper mapper = new ElaborationMapper(0);
    Single elaborationSingle = loadedSource.map(mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    ElaborationDispatcher onLoaded = new ElaborationDispatcher(0, this, repository);
    EventRouter onLoadError = new EventRouter(this, 1);
    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onLoaded, onLoadError);
    elaborationSingle.subscribe(observer);
    disposables.add(observer);
  }

  // Runs only once per fragment instance
  public final void loadElaboration(AppRepository repository) {
    // loadRequested is set before subscribing, so a call made while the first request is still
    // running also does nothing, and a failed request is not retried.
    if (!loadRequested) {
      loadRequested = true;
      long elaborationId = fragmentData.getElaborationId();
      Single elaborationSource = ApiException.toSingle(repository.api.apiService.getElaboration(elaborationId));
      ElaborationLoader loader = new ElaborationLoader(repository, elaborationId);
      Single loadedSource = elaborationSource.doOnSuccess(loader);
      QuizFavoriteUpdater updater = new QuizFavoriteUpdater(repository, elaborationId);
      // After the loader step, QuizFavoriteUpdater turns the response into a Completable, and the
      // whole chain runs on an io thread.
      Completable updateCompletable = loadedSource.flatMapCompletable(updater).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
      Completable observedCompletable = updateCompletable.observeOn(mainScheduler);
      ElaborationLoadAction onComplete = new ElaborationLoadAction(0);
      ElaborationLoadAction onError = new ElaborationLoadAction(1);
      // CallbackCompletableObserver takes the error consumer first, so kind 1 handles failure and
      // kind 0 handles completion.
      io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete);
      observedCompletable.subscribe(observer);
      disposables.add(observer);
    }
  }

  public final void addToFavourites() {
    // Needs userAccount and repository set, because the preview is built from the loaded
    // elaboration; the save action checks userAccount before calling here.
    Single addSingle =
        repository.addFavorite(userAccount.toElaborationPreview()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    TaskCallbackRouter onAdded = new TaskCallbackRouter(this, 2);
    TaskCallbackRouter onAddError = new TaskCallbackRouter(this, 1);
    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onAdded, onAddError);
    addSingle.subscribe(observer);
    disposables.add(observer);
  }

  public final void updateSavedIcon(boolean favorite) {
    if(optionsMenu != null) {
      // Picks the filled icon for a saved elaboration and the plain one otherwise; with no menu
      // nothing changes.
      Drawable icon = ContextCompat.getDrawable(requireContext(), favorite ? R.drawable.ic_options_saved_active : R.drawable.ic_options_saved);
      optionsMenu.findItem(R.id.saveMenuItem).setIcon(icon);
    }
  }

  /**
   * Keeps the repository that the loaded elaboration's topic and class are read from, and sets
   * up the web view for the loaded elaboration (its page is loaded once the scroll view is laid
   * out).
   */
  public final void bindTopic(AppRepository repository) {
    this.repository = repository;
    setupWebListeners(repository);
  }

  /**
   * Shows the loaded elaboration's state: the saved icon, and the collapsed header built from its
   * topic.
   */
  public final void refreshViews() {
    updateSavedIcon(repository.isFavorite(fragmentData.getElaborationId(), ContentType.ELABORATION));
    showCollapsedView();
  }

  @Override
  public final boolean isTopLevel() {
    // Returns true only when an open top menu was just hidden; false means the fragment had
    // nothing to close.
    TopMenuView view = binding.topMenu;
    if (view.shown) {
      view.hide();
      return true;
    }
    return false;
  }

  @Override
  public final Menu getMenu() {
    return optionsMenu;
  }

  @Override
  public final Lifecycle getHostLifecycle() {
    return getLifecycle();
  }

  @Override
  public final View getCoverView() {
    return binding.transparentCover;
  }

  @Override
  public final ScreenCode getScreenView() {
    return ScreenCode.ELABORATION;
  }

  @Override
  public final TopMenuView getTopMenuView() {
    return binding.topMenu;
  }

  @Override
  public final void setTopMenuVisible(boolean visible) {
    // The elaboration menu group and the top menu are shown in turn, never together; optionsMenu
    // must already exist here.
    optionsMenu.setGroupVisible(R.id.elaborationMenuGroup, !visible);

    if(visible) {
      postSettingsMenu();
    } else {
      // Hiding the top menu puts the collapsed header back in the toolbar.
      showCollapsedView();
    }
  }

  public final void showCollapsedView() {
    // Needs repository, topicId and a class context. The class's school type must have a non-empty
    // name, since its first letter is taken: a type named "Primary" gives "P".
    SchoolTopic topic = repository.getSchoolTopic(topicId);
    SchoolClass schoolClass = repository.getSchoolClass(fragmentData.getClassContext().getClassId());
    String classShortForm = schoolClass.getSchoolType().getTarget().getName().substring(0, 1);
    String className = schoolClass.getName();
    String subjectName = topic.getSchoolScope().getTarget().getSchoolSubject().getTarget().getName();
    String scopeName = topic.getSchoolScope().getTarget().getName();

    ElaborationCollapsedView.ElaborationCollapsedViewData data = new ElaborationCollapsedView.ElaborationCollapsedViewData();
    // The scope line combines the type's initial, the class name, the subject name and the scope
    // name through the string resource.
    data.setScope(getString(R.string.learn_flashcard_start_scope, classShortForm, className, subjectName, scopeName));
    data.setTitle(topic.getName());

    postWithParams(new ToolbarConfig(ElaborationCollapsedView.class, data, null));
  }

  public final void setupWebListeners(AppRepository repository) {
    // The page request has to wait for the scroll view's layout, because loadWebView divides its
    // width and height, which are 0 before layout.
    new LayoutReadyListener(binding.nestedScrollView, new com.facebook.login.q_2(2, this, repository));

    // The web view reports page commit and pre-draw through these listeners, which
    // ElaborationWebView holds.
    binding.webView.setOnPageCommitVisibleListener(new ElaborationPageReadyListener(this));

    binding.webView.setOnPreDrawListener(new ElaborationLayoutListener(this));
  }

  public static void openAuthorBiography(ElaborationStartFragment fragment) {
    // No biography can open before the elaboration, which carries the author id, has loaded.
    if (fragment.userAccount == null) {
      return;
    }
    long authorId = fragment.userAccount.getAuthorId();
    ElaborationBiographyFragment.ElaborationBiographyFragmentData data =
        new ElaborationBiographyFragment.ElaborationBiographyFragmentData();
    data.setAuthorId(authorId);
    NavigationUtils.navigateNested(
        ElaborationBiographyFragment.class, LearnContainerFragment.class, data);
  }

  // Loads the elaboration page sized to the scroll view, in dp
  public static void loadWebView(ElaborationStartFragment fragment, AppRepository repository) {
    Context context = fragment.requireContext();
    // Pixels are turned into dp by dividing by densityDpi / 160. A 1080 px wide view at 480 dpi
    // gives 1080 / 3.0 = 360, and the cast truncates any fraction.
    int width =
        (int)
            (fragment.binding.nestedScrollView.getWidth()
                / (context.getResources().getDisplayMetrics().densityDpi / 160.0F));
    Context heightContext = fragment.requireContext();
    int height =
        (int)
            (fragment.binding.nestedScrollView.getHeight()
                / (heightContext.getResources().getDisplayMetrics().densityDpi / 160.0F));
    WebView webView = fragment.binding.webView;
    long elaborationId = fragment.fragmentData.getElaborationId();
    // The URL template is filled with the id, a fixed 0, then width and height, and the request
    // carries the API headers from the repository.
    webView.loadUrl(
        String.format(
            OpracowaniaApiService.elaborationWebViewUrl,
            Long.valueOf(elaborationId),
            Integer.valueOf(0),
            Integer.valueOf(width),
            Integer.valueOf(height)),
        repository.api.headers.headerMap);
  }

  public static void openLearnContent(ElaborationStartFragment fragment) {
    // Needs repository and topicId set; the topic and the class context become the arguments of
    // LearnContentFragment.
    SchoolTopic topic = fragment.repository.getSchoolTopic(fragment.topicId);
    LearnContentFragment.LearnContentFragmentFragmentData data = LearnContentFragment.createArguments(fragment.fragmentData.getClassContext(), topic);
    TransitionParams params = new TransitionParams(LearnContainerFragment.class);
    params.setNestedClass(LearnContentFragment.class);
    params.setFragmentDataForNested(data);
    FragmentTransition transition = new FragmentTransition(params);
    // With this option the transition removes the last nested fragment of the destination
    // container. The transition is posted on EventBus for its subscriber to carry out.
    transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
    EventBus.getDefault().post(transition);
  }

  @Parcel
  @Data
  public static class ElaborationStartFragmentData implements FragmentData {
    public long elaborationId;
    public ClassContext classContext;
    /**
     * Set when an unregistered user taps save; newData leaves it false.
     */
    public boolean markAsFavoriteOnLoginSuccess;
  }

  public final class JavascriptBridge implements ElaborationJsInterface {
    @JavascriptInterface
    @Override
    public void imgOpen(String url) {
      // Only one image opens at a time; further taps are ignored until onStart clears the flag.
      if (imageOpening) {
        return;
      }
      imageOpening = true;
      Intent intent = new Intent(requireContext(), ImageActivity.class);
      intent.putExtra("imageUrl", url);
      requireContext().startActivity(intent);
    }

    @JavascriptInterface
    @Override
    public void onRodoHide() {
      // The page calls onRodoShow and onRodoHide to lock and unlock scrolling of the outer scroll
      // view.
      binding.nestedScrollView.setScrollingEnabled(true);
    }

    @JavascriptInterface
    @Override
    public void onRodoShow() {
      binding.nestedScrollView.setScrollingEnabled(false);
    }
  }
}
