/*
 * Lists the school scopes under a selected parent and opens the topic list for a tapped scope. Two
 * inputs can arrive in either order: the repository through onBusData and the parent id through a
 * sticky ParentSelectedEvent. Whichever arrives second fills the adapter. If the event comes
 * first, pendingRefresh defers the query until the repository arrives. The fragment registers on
 * the EventBus in onCreateView and unregisters in onDestroyView.
 */
package learn.scope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import app.databinding.FriendsListBinding2;

import events.ItemClickedEvent;
import events.ParentSelectedEvent;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.LearnItemAdapter;
import pl.obsalix.omnibus.container.learn.topic.SchoolTopicListFragment;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;

import brataren.SessionManager;

import decoration.ItemSpacingDecoration;

import v4.c_2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchoolScopeListFragment extends BaseFragment {
    public LearnItemAdapter<SchoolScope, SchoolScopeListAdapter> adapter;
    public Long scopeId;
    /**
     * Set when a parent id arrived before the repository, so onBusData knows to run the query it
     * missed.
     */
    public boolean pendingRefresh;
    public AppRepository presenter;
    public FriendsListBinding2 binding;

    @Override
    public final void onBusData(AppRepository presenter) {
        this.presenter = presenter;
        adapter.options = presenter;
        if (pendingRefresh) {
            // Uses the scopeId saved by the earlier event with the current class id. The flag is
            // then cleared so a later onBusData does not reload.
            adapter.setItems(presenter.scopeDao.queryScopes(SessionManager.instance.getClassId(), scopeId));
            binding.recyclerView.scheduleLayoutAnimation();
            pendingRefresh = false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = (this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_list_with_diamonds, container, false, null))
                .recyclerView;
        c_2 factory = new c_2(6);
        this.adapter = new LearnItemAdapter<SchoolScope, SchoolScopeListAdapter>(factory);
        recyclerView.setAdapter(this.adapter);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        // Registering here delivers any sticky ParentSelectedEvent on the main thread, after the
        // adapter and binding already exist.
        EventBus.getDefault().register(this);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.adapter = null;
        this.scopeId = null;
        this.binding = null;
        // Unregistering stops events that would otherwise reach the nulled adapter and binding.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ParentSelectedEvent data) {
        Long id = data.id;
        this.scopeId = id;
        AppRepository presenter = this.presenter;
        if (presenter != null) {
            this.adapter.setItems(presenter.scopeDao.queryScopes(SessionManager.instance.getClassId(), id));
            this.binding.recyclerView.scheduleLayoutAnimation();
            return;
        }
        this.pendingRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemClickedEvent event) {
        // The parent fragment must be a LearnFragment, or this cast fails.
        LearnFragment learnFragment = (LearnFragment) this.requireParentFragment();
        SchoolScope scope = (SchoolScope) event.item;
        Long id = scope.getId();
        String name = scope.getName();
        SchoolTopicListFragment fragment = new SchoolTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("schoolScopeId", id);
        bundle.putString("schoolScopeName", name);
        fragment.setArguments(bundle);
        learnFragment.showNextFragment(fragment);
    }
}
