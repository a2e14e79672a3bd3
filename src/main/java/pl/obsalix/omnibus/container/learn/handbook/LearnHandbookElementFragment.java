/*
 * Shows the chapters of one selected handbook as a vertical list. onCreateView inflates the
 * layout, builds a ChapterAdapter and a layout manager, and registers with the default EventBus.
 * The sticky SelectHandbookEvent handler then fills the adapter from the repository that onBusData
 * stored, so onBusData must have run before that event is delivered. onDestroyView drops the
 * adapter and binding and unregisters, which stops the handler from reaching the nulled fields.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import chapters.SectionSorter;

import app.databinding.RecyclerBinding2;

import decoration.ItemSpacingDecoration;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.handbook.Handbook;
import pl.obsalix.omnibus.model.dao.handbook.HandbookSection;
import pl.obsalix.omnibus.model.dao.handbook.HandbookSectionEntityInfo;

import app.learn.chapter.ChapterAdapter;

import learnevents.SelectHandbookEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnHandbookElementFragment extends BaseFragment {

    public AppRepository component;
    public ChapterAdapter adapter;
    public RecyclerBinding2 binding;

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment returns the root itself and the framework
        // adds it to the container.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_learn_set_handbook_element,
                container,
                false,
                null);

        com.google.android.material.textfield.j_2 onOpenElement =
                new com.google.android.material.textfield.j_2(this, 6);
        // The click callback given to the adapter is built from this fragment, so the adapter
        // needs no other reference back to it.
        adapter = new ChapterAdapter(onOpenElement);
        RecyclerView recycler = binding.list;

        // Throws if this fragment is not nested in a parent; the layout manager takes its context
        // from that parent.
        Fragment parentFragment = Objects.requireNonNull(getParentFragment());
        LinearLayoutManager layout = new LinearLayoutManager(parentFragment.getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        recycler.setLayoutManager(layout);
        recycler.addItemDecoration(new ItemSpacingDecoration());

        // Registration comes last because a sticky event can be delivered during register, and
        // onEvent needs both binding.list and the adapter to exist.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        binding = null;
        // After unregistering, no further events reach onEvent, which would otherwise dereference
        // the binding and adapter nulled above.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onBusData(AppRepository component) {
        this.component = component;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SelectHandbookEvent page) {
        // The adapter is filled before it is attached, and the layout animation is scheduled
        // afterwards so the new rows animate in.
        setAdapterElements(adapter, component, page);
        binding.list.setAdapter(adapter);
        binding.list.scheduleLayoutAnimation();
    }

    private static void setAdapterElements(ChapterAdapter adapter,
            AppRepository component,
            SelectHandbookEvent page) {
        // A handbookId of -1 selects no handbook and gives an empty chapter list. Otherwise the
        // handbook title and its sections are loaded and flattened into the static
        // SectionSorter.sections list, which is then sorted and passed to the adapter.
        adapter.handbook = page;
        long handbookId = page.handbookId;
        if (handbookId == -1) {
            adapter.setChapters(new ArrayList<>(), component);
        } else {
            Handbook handbook = (Handbook) component.handbookDao.findById(handbookId);
            adapter.title = handbook.getTitle();
            QueryBuilder<HandbookSection> builder = component.handbookSectionDao.newQuery();
            builder.equal(HandbookSectionEntityInfo.handbookId, page.handbookId);
            List<HandbookSection> sections = builder.build().find();
            // Flatten the sections into the shared list and sort it
            SectionSorter.sections.clear();
            SectionSorter.flatten(new SectionSorter(), sections, 0);
            Collections.sort(SectionSorter.sections, SectionSorter.comparator);
            adapter.setChapters(SectionSorter.sections, component);
        }
        // The count is one more than the chapter count, so 4 chapters give 5 items, and an empty
        // list still gives 1.
        adapter.itemCount = adapter.chapters.size() + 1;
    }
}
