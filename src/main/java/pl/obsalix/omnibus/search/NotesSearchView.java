/*
 * Custom FrameLayout that hosts a notes topic search. It inflates the search layout, wires the
 * SearchView to NotesQueryListener and NotesFocusListener, and shows results in a vertical list
 * backed by SearchResultsAdapter. Queries reach querySubject, which is debounced by 300 ms only
 * while the view is attached and then handed to a DispatchCallback. Attaching also registers with
 * the default EventBus so that a NoteTopicSearchClickEvent resets the field, and detaching undoes
 * both.
 */
package pl.obsalix.omnibus.search;

import app.ui.handlers.DispatchingClickListener;
import app.content.AppRepository;
import app.databinding.SearchBinding;
import app.callbacks.DispatchCallback;
import app.notes.NoteTopicSearchClickEvent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;

import io.reactivex.subjects.PublishSubject;

public class NotesSearchView extends FrameLayout {

    public static final int focusRequestCode = 0;
    public static final int SEARCH_MODE = 1;
    public AppRepository service;
    public final SearchResultsAdapter adapter = new SearchResultsAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits raw query strings from NotesQueryListener. It has a subscriber only between attach and
     * detach, and a PublishSubject drops values emitted while nothing is subscribed.
     */
    public final PublishSubject<String> querySubject = PublishSubject.create();
    public final Context context;
    public SearchBinding binding;
    public ImageView closeButton;

    public NotesSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        binding = (SearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search_notes, this, true, null);
        binding.backArrow.setOnClickListener(new DispatchingClickListener(this, 7));
        // Looked up inside the SearchView so that NotesQueryListener can toggle its visibility.
        closeButton = (ImageView) binding.searchView.findViewById(R.id.search_close_btn);
        binding.recyclerViewSearchResult.setAdapter(adapter);
        binding.recyclerViewSearchResult.setLayoutManager(new LinearLayoutManager(binding.recyclerViewSearchResult.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.searchView.setOnQueryTextFocusChangeListener(new NotesFocusListener());
        binding.searchView.setOnQueryTextListener(new NotesQueryListener(this));
    }

    public void setService(AppRepository service) {
        this.service = service;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        // Debounce of 300 ms: if "abc", "abcd" and "abcde" arrive within 300 ms of each other,
        // only "abcde" is forwarded, once typing pauses.
        disposables.add(querySubject.debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(new DispatchCallback(this, 12)));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Must stay paired with the register call in onAttachedToWindow, because EventBus throws
        // when the same subscriber registers twice.
        EventBus.getDefault().unregister(this);
        // clear disposes the debounced subscription but keeps the container usable, so a later
        // re-attach can add a new one.
        disposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoteTopicSearchClickEvent event) {
        binding.searchView.clearFocus();
        // Setting empty text fires onQueryTextChange with "", so NotesQueryListener hides the
        // close button and results and empties the adapter.
        binding.searchView.setQuery("", true);
    }
}
