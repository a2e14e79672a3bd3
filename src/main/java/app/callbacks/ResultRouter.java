/*
 * Acts as both an RxJava Consumer and Function, with the type picking one branch in accept and an
 * unrelated branch in apply, so the same number means different work in each method. The target is
 * cast per branch to a test device helper, fragment, adapter, repository or mapper. accept pushes
 * results into UI state or shows errors, while apply turns API responses into trophy lists,
 * invitations or Result wrappers.
 */
package app.callbacks;

import android.util.Pair;
import android.view.View;

import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import app.content.AppRepository;
import errors.ErrorReporter;
import results.Result;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import listeners.ProfileActionListener;
import app.dispatch.SwitchRunnable;
import menu.ProfileMenuSections;
import app.ui.handlers.NestedFragment;
import app.profile.ProfileFragment;
import app.profile.ProfileMenuAdapter;
import app.profile.ProfileMenuItem;
import app.network.DataObject;
import app.learn.progress.ProgressSetAdapter;
import app.common.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.ElaborationBiographyFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.learn.progress.details.LearnSubjectProgressDetailsFragment;
import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.container.notes.list.NotesListAdapter;
import pl.obsalix.omnibus.container.profile.sets.ProfileSetsAdapter;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.dao.trophy.Trophy;
import pl.obsalix.omnibus.model.pojo.FTrophy;

public final class ResultRouter
    implements Consumer, Function {

  public final Object target;
  public final int type;

  public ResultRouter(final Object target, final int type) {
    this.type = type;
    this.target = target;
  }

  @Override public void accept(final Object value) {
    switch (type) {
      case 0 -> {
        final TestDeviceHelper testDeviceHelper = (TestDeviceHelper) target;
        final FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) value;
        // Once the helper is marked as a test device, none of this block runs again.
        if (!testDeviceHelper.isTestDevice) {
          // Because of the short-circuit &&, fetchCount only grows while the install still counts
          // as fresh: from 0, the fifth fetch makes it 5, clears the flag and persists false, and
          // later fetches leave the count alone.
          if (testDeviceHelper.isFreshInstall && ++testDeviceHelper.fetchCount >= 5) {
            testDeviceHelper.isFreshInstall = false;
            testDeviceHelper.sharedPreferencesUtils.setBooleanPreference("fresh_install", false);
          }
          // The first campaign flagged for testing marks this device as a test device.
          final Iterator iterator = response.getMessagesList().iterator();
          while (iterator.hasNext()) {
            if (((CampaignProto.ThickContent) iterator.next()).getIsTestCampaign()) {
              testDeviceHelper.isTestDevice = true;
              testDeviceHelper.sharedPreferencesUtils.setBooleanPreference("test_device", true);
              com.google.android.play.core.assetpacks.v0_2.v("Setting this device as a test device");
              // The scan stops at the first match; a response with no test campaign leaves the
              // flag unchanged.
              return;
            }
          }
        }
      }
      case 1 -> ErrorReporter.show((MainActivity) target, (Throwable) value);
      case 2 -> {
        final NestedFragment fragment = (ElaborationBiographyFragment) target;
        fragment.showNextFragment(FullscreenErrorFragment.newInstance((Throwable) value));
      }
      case 3 -> {
        final LearnSubjectProgressDetailsFragment fragment =
            (LearnSubjectProgressDetailsFragment) target;
        final List list = (List) value;
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        final ProgressSetAdapter adapter = fragment.adapter;
        // The adapter gets a read-only view of the list, so later writes through adapter.items
        // throw UnsupportedOperationException; the progress bar is hidden before the rows are
        // refreshed.
        adapter.items = Collections.unmodifiableList(list);
        adapter.notifyDataSetChanged();
        fragment.binding.recycler.scheduleLayoutAnimation();
      }
      case 4 -> {
        final NotesListAdapter adapter = (NotesListAdapter) target;
        final NotePreviewItemWrapper item = (NotePreviewItemWrapper) value;
        final MultiCallback listener = adapter.listener;
        // The listener is optional; the adapter still removes the item without one.
        if (listener != null) {
          listener.onNoteDeleted(item.notePreview);
        }
        // The list as it was before removal is snapshotted, and the removed item kept in
        // lastSelected, so both outlive the remove below.
        adapter.previousItems.clear();
        adapter.previousItems.addAll(adapter.items);
        adapter.lastSelected = item;
        adapter.items.remove(item);
        adapter.notifyDataSetChanged();
      }
      case 5 -> {
        final ProfileFragment fragment = (ProfileFragment) target;
        final Pair pair = (Pair) value;
        // Both flags are unboxed, so a null in either half of the pair throws
        // NullPointerException.
        final boolean showFlashcards = (Boolean) pair.first;
        final boolean showQuizzes = (Boolean) pair.second;
        // Optional menu entries are inserted at the position of their section.
        if (showFlashcards) {
          final ProfileMenuAdapter menuAdapter = fragment.menuAdapter;
          // The section's enum ordinal is used as the insert index; if it exceeds the current item
          // count, add throws IndexOutOfBoundsException.
          final int position = ProfileMenuSections.Section.FLASHCARDS.ordinal();
          final ProfileMenuItem item = fragment.createMenuItem(R.drawable.ic_flashcard,
              R.string.profile_menu_flashcards, new ProfileActionListener(fragment, 7));
          menuAdapter.items.add(position, item);
          menuAdapter.notifyItemInserted(position);
        }
        if (showQuizzes) {
          final ProfileMenuAdapter menuAdapter = fragment.menuAdapter;
          // Flashcards go in first, so when both flags are true the quizzes ordinal applies to a
          // list already grown by one; for example, ordinals 2 and 3 on a four-item list put
          // flashcards at 2 and quizzes right after, at 3.
          final int position = ProfileMenuSections.Section.QUIZZES.ordinal();
          final ProfileMenuItem item = fragment.createMenuItem(R.drawable.ic_test,
              R.string.profile_menu_tests, new SwitchRunnable(fragment, 11));
          menuAdapter.items.add(position, item);
          menuAdapter.notifyItemInserted(position);
        }
      }
      case 6 -> ErrorReporter.show(((ProfileSetsAdapter) target).context, (Throwable) value);
      case 7 -> ErrorReporter.show(((WelcomeFragment) target).getContext(), (Throwable) value);
      // Every type other than 0 to 7 treats the target as the new school year dialog.
      default -> ErrorReporter.show(
          ((NewSchoolYearNotificationDialogFragment) target).requireContext(), (Throwable) value);
    }
  }

  @SuppressWarnings("unchecked")
  @Override public Object apply(final Object value) {
    // Only types 0 and 1 have their own mapping; every other type runs the target as a
    // ResultMapper.
    return switch (type) {
      case 0 -> {
        final AppRepository repository = (AppRepository) target;
        final DataObject response = (ApiResponse) value;
        final List list = (List) response.getData();
        // Sized to the incoming list, an upper bound, since metas without a stored trophy are
        // dropped.
        final ArrayList trophies = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
          final TrophyMeta meta = (TrophyMeta) list.get(i);
          // blockingGet holds the calling thread for each of the two lookups made per meta.
          final Trophy trophy =
              (Trophy) ((Optional) repository.trophyDao.getStoredEntity(meta.getId()).blockingGet()).value;
          // A meta whose trophy is not stored is skipped; the category lookup's value is passed as
          // it is, null included.
          if (trophy != null) {
            trophies.add(new FTrophy(trophy, meta,
                (OlympiadCategory) ((Optional) repository.categoryDao
                    .getStoredEntity(meta.getOlympiadCategoryId()).blockingGet()).value));
          }
        }
        // An empty data list yields a Single of an empty list.
        yield io.reactivex.Single.just(trophies);
      }
      case 1 ->
          AppRepository.mapInvitationAsOptionalResponse((AppRepository) target, (ApiResponse) value);
      default -> {
        final Object mappedData = ((ResultMapper) target).apply(value);
        // The mapped data fills the first slot of the Result, and the second slot is left null.
        yield new Result<>(mappedData, null);
      }
    };
  }
}
