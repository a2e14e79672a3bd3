/*
 * Fragment screen where a flashcard set gets a title and a chain of four spinners: class, then
 * subject, then scope, then topic. onCreateView inflates the layout and wires the listeners.
 * onBusData, which needs the binding that onCreateView sets, fills the class spinner from the
 * repository and restores the stored picks. Picks on the class and subject spinners store their
 * adapter positions in fragmentData and refill the next spinner down, so a restored parent pick
 * cascades downward. The save button is enabled only while a topic with an id is picked and the
 * title is not empty.
 */
package pl.obsalix.omnibus.container.flashcard.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.analytics.ScreenCode;
import app.common.StringUtils;
import app.content.AppRepository;
import app.databinding.EditCardBinding;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import io.reactivex.Observable;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import brataren.SessionManager;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;

import app.spinner2.NavigationClickListener;
import app.spinner2.SchoolClassMapper;
import app.spinner2.SchoolClassSpinnerAdapter;
import app.spinner2.SpinnerItem;
import app.callbacks.ResultMapper;
import app.dispatch.SwitchRunnable;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import org.greenrobot.eventbus.EventBus;

public class EditFlashcardSetTitlesFragment extends NestedFragment<EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData> {
    public static final int ID = 0;

	/**
	 * Adapter row 0, the hint row. It is the reset position when a parent pick changes, and in
	 * onBusData it is the sign that no class is stored yet.
	 */
	public static final int DEFAULT_POSITION = 0;
	/** Read by callers as a leftover marker; nothing depends on its value. */
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Set by onBusData. loadSubjects and loadScopes query through it, so they must not run before
	 * onBusData.
	 */
	public AppRepository repository;
	/**
	 * Non-null only between onCreateView and onDestroyView. Every method here that touches a view
	 * reads it, including updateSaveButtonState when the title watcher calls it.
	 */
	public EditCardBinding binding;

	@Override
	public final void onBusData(AppRepository repository) {
		this.repository = repository;

		Context context = requireContext();
		// Only classes whose ids are in SubjectConstants.mergedIntervals are offered.
		QueryBuilder builder = this.repository.schoolClassDao.newQuery();
		builder.in(SchoolClassInfo.ID_PROPERTY, SubjectConstants.mergedIntervals);
		List schools = builder.build().find();
		// blockingGet runs the mapping synchronously on the calling thread, so the list is
		// complete before the adapter is built.
		List<SpinnerItem> allSchools = (List<SpinnerItem>) Observable.fromIterable(schools)
			.map(new SchoolClassMapper(this))
			.toList().blockingGet();

		String hint = requireContext().getResources().getString(R.string.flashcard_edit_school_and_class_spinner_hint);
		SchoolClassSpinnerAdapter schoolAdapter = new SchoolClassSpinnerAdapter(context, allSchools, hint);
		binding.firstSpinner.setAdapter(schoolAdapter);
		// Restores the stored adapter position. With a fresh data object, the int default 0
		// selects the hint row.
		binding.firstSpinner.setSelection(fragmentData.getSchoolAndClassSelectedPosition());
		binding.textInput.setText(fragmentData.getEtTitle());

		// Preselect the class stored in the session, if it is among the adapter's items
		// and no class is stored yet (a view made again has selected the stored one above).
		Long selectedSchoolId = SessionManager.instance.getClassId();
		// Matches by id and skips items with a null id. A null session id matches nothing, so
		// nothing is preselected.
		SpinnerItem selectedSchool = schoolAdapter.items.stream()
			.filter(i -> i.id != null && i.id.equals(selectedSchoolId))
			.findFirst()
			.orElse(null);
		// The position is stored as well, so when loadSubjects later runs it sees the same class
		// and keeps the stored subject.
		if (selectedSchool != null && fragmentData.getSchoolAndClassSelectedPosition() == DEFAULT_POSITION) {
			int selectedSchoolPosition = schoolAdapter.getPosition(selectedSchool);
			binding.firstSpinner.setSelection(selectedSchoolPosition);
			fragmentData.setSchoolAndClassSelectedPosition(selectedSchoolPosition);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The toolbar title differs between editing an existing set and creating a new one.
		postMessage(getString(fragmentData.isEditMode() ? R.string.edit_flashcard_set_edit_set_toolbar_title : R.string.edit_flashcard_set_new_set_toolbar_title));

		binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_edit_flashcard_set_titles, container, false, null);
		binding.textInput.addTextChangedListener(new TitleTextWatcher(this));
		// A class pick refills the subjects, and a subject pick on the third spinner refills the
		// scopes.
		binding.firstSpinner.setOnItemSelectedListener(new RunnableItemSelectedListener(this::loadSubjects));
		binding.thirdSpinner.setOnItemSelectedListener(new RunnableItemSelectedListener(this::loadScopes));
		binding.secondSpinner.setOnItemSelectedListener(new RunnableItemSelectedListener(new SwitchRunnable(this, 7)));
		OmnibusCardViewCustomSpinner topicSpinner = binding.fourthSpinner;
		// OmnibusCardViewCustomSpinner reports positions one lower: adapter positions are stored
		// (row 0, the hint, when nothing is picked). A spinner filled while the one above it keeps
		// its stored row selects its own stored row again, so a view made again shows the picks.
		// The framework's own restore would move each spinner up a row through that shift.
		for (View spinner : new View[]{binding.firstSpinner, binding.secondSpinner, binding.thirdSpinner, topicSpinner}) spinner.setSaveFromParentEnabled(false);
		topicSpinner.setOnItemSelectedListener(new RunnableItemSelectedListener(() -> {
			// The +1 turns the shifted position back into an adapter position. For example,
			// adapter row 2 reports 1 and is stored as 2.
			fragmentData.setTopicSelectedPosition(topicSpinner.getSelectedItemPosition() + 1);
			updateSaveButtonState();
		}));
		binding.cancelButton.setOnClickListener(new NavigationClickListener(0));
		binding.saveButton.setOnClickListener(new com.google.android.material.search.b_2(this, 2));
		binding.cancelButton.setText(R.string.flashcard_edit_titles_cancel_button_title);
		// The button shows the save title in edit mode and the next title otherwise.
		binding.saveButton.setText(fragmentData.isEditMode() ? R.string.flashcard_edit_titles_save_button_title : R.string.flashcard_edit_titles_next_button_title);

		// Pairs with unregister in onDestroyView. EventBus throws if the same subscriber registers
		// twice, so each onCreateView must be balanced by an onDestroyView.
		EventBus.getDefault().register(this);
		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding releases the view tree. Any view-touching method called after this
		// would find it null.
		binding = null;
		EventBus.getDefault().unregister(this);
	}

	/** The subjects of the chosen class fill the subject spinner (the third one). */
	public final void loadSubjects() {
		// getSelectedId gives -1 when the class row has no id.
		List<SpinnerItem> subjects = (List<SpinnerItem>) Observable.fromIterable(repository.subjectDao.findByClassId(binding.firstSpinner.getSelectedId()))
			.map(new ApiResultMapper(1))
			.toList().blockingGet();
		// The stored subject is kept only if the class pick is unchanged. With stored class 3,
		// adapter row 3 keeps the subject and any other row resets it to DEFAULT_POSITION. This
		// check must run before the next line overwrites the stored class, or it would always
		// pass.
		int subject = binding.firstSpinner.getSelectedItemPosition() + 1 == fragmentData.getSchoolAndClassSelectedPosition() ? fragmentData.getSubjectSelectedPosition() : DEFAULT_POSITION;
		fragmentData.setSchoolAndClassSelectedPosition(binding.firstSpinner.getSelectedItemPosition() + 1);
		binding.thirdSpinner.setAdapter(new SchoolClassSpinnerAdapter(requireContext(), subjects, getString(R.string.flashcard_edit_school_subject_spinner_hint)));
		// Setting the selection lets the subject listener run loadScopes, which repeats the same
		// check one level down.
		binding.thirdSpinner.setSelection(subject);
		updateSaveButtonState();
	}

	/** The scopes of the chosen class and subject fill the scope spinner (the second one). */
	public final void loadScopes() {
		// Same check as in loadSubjects, one level down from subject to scope. It is computed
		// before the stored subject is overwritten on the next line.
		int scope = binding.thirdSpinner.getSelectedItemPosition() + 1 == fragmentData.getSubjectSelectedPosition() ? fragmentData.getScopeSelectedPosition() : DEFAULT_POSITION;
		fragmentData.setSubjectSelectedPosition(binding.thirdSpinner.getSelectedItemPosition() + 1);
		// Scopes depend on both the chosen class id and the chosen subject id.
		List<SpinnerItem> scopes = (List<SpinnerItem>) Observable.fromIterable(repository.scopeDao.queryScopes(binding.firstSpinner.getSelectedId(), binding.thirdSpinner.getSelectedId()))
			.map(new ResultMapper(3))
			.toList().blockingGet();
		binding.secondSpinner.setAdapter(new SchoolClassSpinnerAdapter(requireContext(), scopes, getString(R.string.flashcard_edit_school_scope_spinner_hint)));
		binding.secondSpinner.setSelection(scope);
		updateSaveButtonState();
	}

	public final void updateSaveButtonState() {
		// getSelectedId returns -1 for no item or for an item with a null id, so a topic row
		// without an id cannot enable saving.
		boolean shouldEnable = binding.fourthSpinner.getSelectedId() != -1 && !StringUtils.isNullOrEmpty(binding.textInput.getText().toString());
		binding.saveButton.setEnabled(shouldEnable);
	}

	@Override
	public final ScreenCode getScreenView() {
		return ScreenCode.LEARN;
	}

	/**
	 * Parceler's wrapper reads and writes these public fields directly and builds the object with
	 * the no-argument constructor. Renaming a field or making the constructor take arguments must
	 * be matched there.
	 */
	@Parcel
	public static class EditFlashcardSetTitlesFragmentData implements FragmentData {

		public boolean isEditMode;
		public String etTitle;
		/**
		 * These three positions and topicSelectedPosition are adapter positions, with 0 as the
		 * hint row, not the shifted values OmnibusCardViewCustomSpinner reports.
		 */
		public int schoolAndClassSelectedPosition;
		public int subjectSelectedPosition;
		public int scopeSelectedPosition;
		public int topicSelectedPosition;

		@Override
		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof EditFlashcardSetTitlesFragmentData)) return false;
			final EditFlashcardSetTitlesFragmentData other = (EditFlashcardSetTitlesFragmentData) o;
			// canEqual lets a subclass refuse equality, which keeps equals symmetric.
			if (!other.canEqual((Object) this)) return false;
			if (this.isEditMode() != other.isEditMode()) return false;
			if (this.getSchoolAndClassSelectedPosition() != other.getSchoolAndClassSelectedPosition()) return false;
			if (this.getSubjectSelectedPosition() != other.getSubjectSelectedPosition()) return false;
			if (this.getScopeSelectedPosition() != other.getScopeSelectedPosition()) return false;
			if (this.getTopicSelectedPosition() != other.getTopicSelectedPosition()) return false;
			final Object this$etTitle = this.getEtTitle();
			final Object other$etTitle = other.getEtTitle();
			if (this$etTitle == null ? other$etTitle != null : !this$etTitle.equals(other$etTitle)) return false;
			return true;
		}

		public boolean canEqual(final Object other) {
			return other instanceof EditFlashcardSetTitlesFragmentData;
		}

		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			// The boolean adds 79 or 97 and a null title adds 43. For a new-set state the first
			// step gives 1*59+97 = 156, and int arithmetic wraps on overflow.
			result = result * PRIME + (this.isEditMode() ? 79 : 97);
			result = result * PRIME + this.getSchoolAndClassSelectedPosition();
			result = result * PRIME + this.getSubjectSelectedPosition();
			result = result * PRIME + this.getScopeSelectedPosition();
			result = result * PRIME + this.getTopicSelectedPosition();
			final Object $etTitle = this.getEtTitle();
			result = result * PRIME + ($etTitle == null ? 43 : $etTitle.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "EditFlashcardSetTitlesFragment.EditFlashcardSetTitlesFragmentData(isEditMode=" + this.isEditMode() + ", etTitle=" + this.getEtTitle() + ", schoolAndClassSelectedPosition=" + this.getSchoolAndClassSelectedPosition() + ", subjectSelectedPosition=" + this.getSubjectSelectedPosition() + ", scopeSelectedPosition=" + this.getScopeSelectedPosition() + ", topicSelectedPosition=" + this.getTopicSelectedPosition() + ")";
		}

		public boolean isEditMode() {
			return this.isEditMode;
		}

		public String getEtTitle() {
			return this.etTitle;
		}

		public int getSchoolAndClassSelectedPosition() {
			return this.schoolAndClassSelectedPosition;
		}

		public int getSubjectSelectedPosition() {
			return this.subjectSelectedPosition;
		}

		public int getScopeSelectedPosition() {
			return this.scopeSelectedPosition;
		}

		public int getTopicSelectedPosition() {
			return this.topicSelectedPosition;
		}

		public void setEditMode(final boolean isEditMode) {
			this.isEditMode = isEditMode;
		}

		public void setEtTitle(final String etTitle) {
			this.etTitle = etTitle;
		}

		public void setSchoolAndClassSelectedPosition(final int schoolAndClassSelectedPosition) {
			this.schoolAndClassSelectedPosition = schoolAndClassSelectedPosition;
		}

		public void setSubjectSelectedPosition(final int subjectSelectedPosition) {
			this.subjectSelectedPosition = subjectSelectedPosition;
		}

		public void setScopeSelectedPosition(final int scopeSelectedPosition) {
			this.scopeSelectedPosition = scopeSelectedPosition;
		}

		public void setTopicSelectedPosition(final int topicSelectedPosition) {
			this.topicSelectedPosition = topicSelectedPosition;
		}
	}

	/**
	 * Runs its action on every selection, whatever the position or id. Spinners also report
	 * selections made in code, so filling a parent spinner restarts the chain below it.
	 */
	public final class RunnableItemSelectedListener implements AdapterView.OnItemSelectedListener {

		public Runnable action;

		public RunnableItemSelectedListener(Runnable action) {
			this.action = action;
		}

		@Override
		public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			action.run();
		}

		/**
		 * Nothing selected, such as after an emptied adapter, runs no action, so the stored
		 * positions stay unchanged.
		 */
		@Override
		public final void onNothingSelected(AdapterView<?> parent) {

		}

	}
}
