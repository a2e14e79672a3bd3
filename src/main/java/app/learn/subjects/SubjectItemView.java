/*
 * A subject row that inflates the item_welcome_choose_subject layout into itself. It keeps the
 * binding, the presenter and the row's CompositeDisposable, which the adapter replaces and
 * disposes. openLearnFragment builds a TransitionParams for LearnContainerFragment with
 * LearnFragment nested. It fills that with the school type initial, the current class name and the
 * given id, then posts a FragmentTransition on the default EventBus.
 */
package app.learn.subjects;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;

import app.databinding.MenuItemBinding;

import brataren.SessionManager;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.event.TransitionParams;

import app.ui.event.FragmentTransition;
import org.greenrobot.eventbus.EventBus;

public final class SubjectItemView extends views.ContentView {

    public MenuItemBinding binding;

    public final AppRepository presenter;

    public io.reactivex.disposables.CompositeDisposable disposable;

    public SubjectItemView(Context context, AppRepository presenter) {
        super(context);
        this.presenter = presenter;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = (MenuItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_welcome_choose_subject, this, true, null);
    }

    public void openLearnFragment(long subjectId) {
        final TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnFragment.class);
        String s = presenter.getSchoolTypeInitial();
        // The class id is read from the session when this runs, so after a class change it
        // reflects the class that SubjectClickListener waited for.
        final String todoSchoolLevel = presenter.getSchoolClass(SessionManager.instance.getClassId()).getName();
        params.setFragmentDataForNested(LearnFragment.createScopesData(s, todoSchoolLevel, subjectId));
        final FragmentTransition transition = new FragmentTransition(params);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER, FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }

    public static final int DEFAULT_INDEX = 0;

}
