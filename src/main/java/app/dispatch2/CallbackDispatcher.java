/*
 * Routes many unrelated callbacks through one class. Each instance pairs a target object with an
 * integer kind, and whichever interface method is invoked casts the target and its argument to the
 * types that kind expects. The Function apply either posts a gzip-compressed JSON batch over HTTP
 * and turns the reply into a status, redirect and wait result, or clears dropped-event rows in an
 * SQLite store. accept updates fragments and views, while the other methods complete a task
 * source, combine two optionals into a trophy, filter friends or users, and forward an analytics
 * provider. The target and state must match the kind, or the casts throw ClassCastException.
 */
package app.dispatch2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.NavigationUtils;
import app.common.Optional;
import app.learn.subjects.SubjectItemView;
import app.olympiad2.OlympiadCurrentAdapter;
import app.tabs.SectionTab;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import androidx.fragment.app.Fragment;

import events.EventBusPoster;

import learnevents.SelectHandbookEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.encoders.DataEncoder;


import app.dispatch2.c_2;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ImageActivity;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizSummaryFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadScoreFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;
import pl.obsalix.omnibus.container.profile.collectibles.TrophyAdapter;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.container.profile.friends.search.UserSearchPagingSource;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.dao.trophy.Trophy;
import pl.obsalix.omnibus.model.pojo.FTrophy;
import pl.obsalix.omnibus.toast.OmnibusToastHolderView;

import messages.ToastMessage;

import ui.decor.SpacingItemDecoration;

import errors.ErrorReporter;
import result.Outcome;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.logging.Logging;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements several callback interfaces at once; {@link #kind} selects which behaviour runs for {@link #target}.
 */
public final class CallbackDispatcher implements
    Deferred.DeferredHandler,
    Continuation,
    OnCompleteListener,
    Predicate,
    io.reactivex.functions.BiFunction,
    Consumer {

  /**
   * Selects the branch in apply(Object), accept and test. onComplete, then, apply(Object, Object)
   * and handle never read it. Any value without its own case falls to that switch's default
   * branch.
   */
  public final int kind;

  /**
   * The object each branch casts and acts on. Its required type depends on both kind and the
   * interface method being called.
   */
  public final Object target;

  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Checked networking and encoding exceptions pass through rethrow, so this method fits the
   * Function signature without declaring them. Kind 0 takes a request holder (URL in a, batch in
   * b, optional API key in c) and returns a result of status code, redirect URL and wait millis.
   * Every other kind takes an SQLiteDatabase and returns null.
   */
  public Object apply(Object state) {
    try {
      return switch (kind) {
        case 0 -> {
          final c_2.a_2 request = (c_2.a_2) state;
          c_2 cctTransportBackend = (c_2) target;
          URL url = request.a;
          String TAG = "TRuntime.CctTransportBackend";
          // The isLoggable check skips formatting the URL when INFO logging is off for this tag.
          if (Log.isLoggable(TAG, Log.INFO)) Log.i(TAG, String.format("Making request to: %s", url));
          HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
          // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
          // backend's g field.
          connection.setConnectTimeout(30000);
          connection.setReadTimeout(cctTransportBackend.g);
          connection.setDoOutput(true);
          // Redirects are not followed automatically. A 301, 302 or 307 is returned to the caller
          // with its Location URL instead.
          connection.setInstanceFollowRedirects(false);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
          // The body is gzip-compressed below to match this header. Accept-Encoding lets the
          // server reply with gzip, which the response reader handles.
          connection.setRequestProperty("Content-Encoding", "gzip");
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept-Encoding", "gzip");
          String apiKey = request.c;
          // The key header is sent only when a key is present; a null key leaves it out.
          if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }
          try {
            // Getting the output stream opens the connection, so ConnectException and
            // UnknownHostException surface here and are mapped to 500 below.
            OutputStream outputStream = connection.getOutputStream();
            Throwable streamThrowable = null;
            try {
              GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
              // These nested try/finally blocks behave like try-with-resources. The first
              // exception is kept, and a failure while closing is attached to it as suppressed.
              // The gzip stream closes, writing its trailer, before the raw output stream closes.
              Throwable gzipThrowable = null;
              try {
                DataEncoder encoder = cctTransportBackend.a;
                BatchedLogRequest body = request.b;
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                // The encoder serializes the batch as JSON into the writer that wraps the gzip
                // stream.
                encoder.encode(body, writer);
              } catch (Throwable variable) {
                gzipThrowable = variable;
                throw variable;
              } finally {
                if (gzipStream != null) {
                  if (gzipThrowable != null) {
                    try {
                      gzipStream.close();
                    } catch (Throwable variable) {
                      gzipThrowable.addSuppressed(variable);
                    }
                  } else {
                    gzipStream.close();
                  }
                }
              }
            } catch (Throwable variable) {
              streamThrowable = variable;
              throw variable;
            } finally {
              if (outputStream != null) {
                if (streamThrowable != null) {
                  try {
                    outputStream.close();
                  } catch (Throwable variable) {
                    streamThrowable.addSuppressed(variable);
                  }
                } else {
                  outputStream.close();
                }
              }
            }
          } catch (ConnectException | UnknownHostException e) {
            // An unreachable host becomes a result of 500 with no redirect and a zero wait,
            // instead of an exception.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            yield new c_2.b_2(500, null, 0);
          } catch (EncodingException | IOException e) {
            // Encoding failures and other write-side I/O errors become a result of 400. The
            // narrower network catch above takes precedence, so connection failures stay at 500.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            yield new c_2.b_2(400, null, 0);
          }
          // Exceptions from reading the status code are not caught here and propagate through
          // rethrow.
          int responseCode = connection.getResponseCode();
          String TAG2 = "TRuntime.CctTransportBackend";
          if (Log.isLoggable(TAG2, Log.INFO))
            Log.i(TAG2, String.format("Status Code: %d", responseCode));
          Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
          Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
          String locationField;
          // For example, a 307 with a Location header yields (307, that URL, 0).
          if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            locationField = connection.getHeaderField("Location");
            yield new c_2.b_2(responseCode, new URL(locationField), 0);
          } else if (responseCode != 200) {
            yield new c_2.b_2(responseCode, null, 0);
          } else {
            InputStream inputStream = connection.getInputStream();
            Throwable variable1 = null;
            try {
              // The body is unzipped only when the server declared gzip; otherwise the raw stream
              // is parsed directly.
              InputStream inputStream2 = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
              Throwable variable2 = null;
              try {
                // For a 200, the parsed JSON supplies the wait in milliseconds returned as the
                // third field.
                LogResponse storageResult = LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2)));
                yield new c_2.b_2(responseCode, null, storageResult.getNextRequestWaitMillis());
              } catch (Throwable throwable) {
                variable2 = throwable;
                throw throwable;
              } finally {
                if (inputStream2 != null) {
                  if (variable2 != null) {
                    try {
                      inputStream2.close();
                    } catch (Throwable inner) {
                      variable2.addSuppressed(inner);
                    }
                  } else {
                    inputStream2.close();
                  }
                }

              }
            } catch (Throwable throwable) {
              variable1 = throwable;
              throw throwable;
            } finally {
              if (inputStream != null) {
                if (variable1 != null) {
                  try {
                    inputStream.close();
                  } catch (Throwable t) {
                    variable1.addSuppressed(t);
                  }
                } else {
                  inputStream.close();
                }
              }
            }
          }
        }
        default -> {
          // Reached for every kind except 0. The target is the event store and the state is its
          // open database.
          final SQLiteEventStore storage = (SQLiteEventStore) target;
          final SQLiteDatabase db = (SQLiteDatabase) state;

          // Clears every dropped-event row, then stamps the metrics upload time with the value
          // from the wall clock.
          db.compileStatement("DELETE FROM log_event_dropped").execute();
          db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + System.currentTimeMillis()).execute();
          // Returns null because the work is only the two statements' side effects.
          yield null;
        }
      };
    } catch (Throwable undeclared) {
      // rethrow never returns; the throw keyword here only satisfies the compiler's reachability
      // check.
      throw rethrow(undeclared);
    }
  }

  /**
   * Each kind expects its own target type and event value, for example a URL string for kind 0 or
   * a Throwable for kinds 2 to 5 and 12.
   */
  @Override
  public void accept(Object state) {
    switch (kind) {
      case 0 -> {
        ImageActivity activity = (ImageActivity) target;
        String imageRequest = (String) state;
        // Kind 0: Picasso loads the image at the given string into the activity's image view, with
        // no completion callback.
        com.squareup.picasso.Picasso.get().load(imageRequest).into(activity.binding.image, null);
      }
      case 1 -> {
        AvatarUploadFragment fragment = (AvatarUploadFragment) target;
        ApiResponse apiResponse = (ApiResponse) state;
        // Kind 1: every emitted response triggers refreshUi, whatever it contains.
        fragment.refreshUi();
      }
      case 2 -> {
        LearnFlashcardStartFragment fragment = (LearnFlashcardStartFragment) target;
        Throwable throwable = (Throwable) state;
        // Kinds 2, 3 and 12 show the error through ErrorReporter with the fragment's context.
        // requireContext throws if the fragment is detached.
        ErrorReporter.show(fragment.requireContext(), throwable);
      }
      case 3 -> {
        LWSNewRoomCreateFragment fragment = (LWSNewRoomCreateFragment) target;
        Throwable throwable = (Throwable) state;
        ErrorReporter.show(fragment.requireContext(), throwable);
        // Kind 3 also posts to the default event bus after showing the error.
        EventBusPoster.post(EventBus.getDefault());
      }
      case 4 -> {
        LearnFragment fragment = (LearnFragment) target;
        Throwable throwable = (Throwable) state;
        // Kind 4 switches the pager to the SCOPES tab, posts a handbook selection with id -1
        // carrying the error, and then reports it.
        fragment.binding.pager.setCurrentItem(SectionTab.SCOPES.ordinal());
        EventBus.getDefault().post(new SelectHandbookEvent(-1L, false, throwable));
        ErrorReporter.report(throwable);
      }
      case 5 -> {
        LearnQuizStartFragment fragment = (LearnQuizStartFragment) target;
        Throwable throwable = (Throwable) state;
        // Kind 5 replaces the quiz start screen with a fullscreen error screen built from the
        // throwable.
        fragment.showNextFragment(FullscreenErrorFragment.newInstance(throwable));
      }
      case 6 -> {
        // Kind 6 passes the emitted list to the static summary method together with the fragment.
        LearnQuizSummaryFragment.showSummary((LearnQuizSummaryFragment) target, (List) state);
      }
      case 7 -> {
        OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) target;
        ApiResponse apiResponse = (ApiResponse) state;
        // Kind 7 calls the static showCurrentTournaments once per emitted response.
        OlympiadQuestionFragment.showCurrentTournaments();
      }
      case 8 -> {
        OlympiadScoreFragment fragment = (OlympiadScoreFragment) target;
        Long olympidId = (Long) state;
        // Kind 8 builds ranking data from the summary's id. It then navigates inside the olympiad
        // container, replacing the last nested entry.
        long quizId = fragment.fragmentData.getSummary().getId();
        OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data = new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
        data.setOlympiadId(quizId);
        NavigationUtils.navigateNestedRemoveLast(OlympiadRankingFragment.class, OlympiadContainerFragment.class, data);
      }
      case 9 -> {
        ProfileMyTrophiesFragment fragment = (ProfileMyTrophiesFragment) target;
        List<FTrophy> trophies = (List) state;
        // Kind 9 shows the content layout for a non-empty list and the empty layout otherwise. The
        // adapter is set in both cases.
        fragment.binding.frameContainer.removeAllViews();
        fragment.binding.frameContainer.addView((!trophies.isEmpty() ? fragment.contentBinding : fragment.emptyBinding).getRoot());
        TrophyAdapter adapter = new TrophyAdapter(trophies);
        fragment.contentBinding.recyclerView.setAdapter(adapter);
        int horizontalSpacing = fragment.getResources().getDimensionPixelSize(R.dimen.profile_collectibles_recycler_item_spacing_horizontal);
        int verticalSpacing = fragment.getResources().getDimensionPixelSize(R.dimen.profile_collectibles_recycler_item_spacing_vertical);
        fragment.contentBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(horizontalSpacing, verticalSpacing));
        RecyclerView rv = fragment.contentBinding.recyclerView;
        // Trophies are laid out in a three-column grid.
        int column = 3;
        Context ctx = fragment.getContext();
        GridLayoutManager lm = new GridLayoutManager(ctx, column);
        rv.setLayoutManager(lm);
        // INVISIBLE hides the progress bar but keeps its space in the layout, unlike GONE.
        fragment.contentBinding.progressBar.setVisibility(View.INVISIBLE);
      }
      case 10 -> {
        ProfileFriendsNestedFragment fragment = (ProfileFriendsNestedFragment) target;
        androidx.core.util.Pair pair = (androidx.core.util.Pair) state;
        // Kind 10 passes the pair's second element as the first argument and its first element as
        // the second.
        fragment.showFriends((Outcome) pair.second, (Outcome) pair.first);
      }
      case 11 -> {
        ProfileFriendsSearchFragment fragment = (ProfileFriendsSearchFragment) target;
        String text = (String) state;
        // Kind 11 builds a new paging source for each query text, with callbacks pointing back at
        // the fragment. Submitting its paged list replaces the adapter's contents.
        UserSearchPagingSource dataSource = new UserSearchPagingSource(fragment, text);
        dataSource.callbacks = new Optional<>(fragment);
        fragment.adapter.submitList(dataSource.buildPagedList());
      }
      case 12 -> {
        Fragment fragment = (Fragment) target;
        Throwable throwable = (Throwable) state;
        ErrorReporter.show(fragment.requireContext(), throwable);
      }
      case 13 -> {
        SubjectItemView view = (SubjectItemView) target;
        DiamondCount diamondCount = (DiamondCount) state;
        DiamondsProgress progress = diamondCount.getProgress();
        // Kind 13 hides the badge container, keeping its space, when max is 0. Otherwise the label
        // shows current of max, e.g. 3 and 10 formatted through diamondsCurrentOfMax.
        if (progress.getMax() == 0) {
          view.binding.container.setVisibility(View.INVISIBLE);
        } else {
          view.binding.container.setVisibility(View.VISIBLE);
          String diamondCurrentOfMax = view.getResources().getString(R.string.diamondsCurrentOfMax, progress.getCurrent(), progress.getMax());
          view.binding.badgeLabel.setText(diamondCurrentOfMax);
        }
      }
      default -> {
        // Default kind: the tick value is not used. The holder is marked as not showing, and the
        // next queued toast, if any, is removed and shown.
        OmnibusToastHolderView view = (OmnibusToastHolderView) target;
        Long timerTick = (Long) state;
        view.showing = false;
        if (view.queue.peek() != null) {
          ToastMessage event = view.queue.poll();
          if (event != null) {
            view.show(event);
          }
        }
      }
    }
  }

  /**
   * Ignores kind and whether the task succeeded: any completion sets the source's result to null.
   * trySetResult does nothing if the source is already complete.
   */
  @Override
  public void onComplete(Task task) {
    TaskCompletionSource taskApiCall = (TaskCompletionSource) target;
    taskApiCall.trySetResult(null);
  }

  @Override
  public Object then(Task task) {
    // Passes the task's outcome into the target source through completeFrom; kind is ignored.
    return Utils.completeFrom((TaskCompletionSource) target, task);
  }

  /**
   * Builds a trophy from the target meta and the two optionals. Each optional's value field is
   * passed through as it is.
   */
  @Override
  public Object apply(Object param1, Object param2) {
    TrophyMeta trophyMeta = (TrophyMeta) target;
    Optional<OlympiadCategory> category = (Optional<OlympiadCategory>) param1;
    Optional<Trophy> trophy = (Optional<Trophy>) param2;
    return new FTrophy(trophy.value, trophyMeta, category.value);
  }

  @Override
  public boolean test(Object param) {
    switch (kind) {
      case 6 -> {
        Set<Long> ids = (Set) target;
        Friend friend = (Friend) param;
        int DEFAULT_DIRECTION = OlympiadCurrentAdapter.CurrentViewHolder.DEFAULT_DIRECTION;
        // Kind 6 keeps only friends whose id is in the target set.
        return ids.contains(friend.id);
      }
      default -> {
        UserSearchPagingSource source = (UserSearchPagingSource) target;
        AUser post = (AUser) param;
        // Every other kind rejects users already in the search fragment's selection, so only
        // unselected users pass.
        return !source.fragment.selectedUsers.contains(post.getId());
      }
    }
  }

  /**
   * Forwards the provider to the analytics proxy once the deferred dependency becomes available.
   * The kind field is not consulted here.
   */
  @Override
  public void handle(Provider kind) {
    ((AnalyticsDeferredProxy) target).onAnalyticsConnectorAvailable(kind);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked under erasure, so the original throwable is rethrown unchanged.
    // The RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }

}
