package pl.obsalix.omnibus.container.flashcard;

import app.analytics.ScreenCode;
import base.ActionClickListener;
import app.ui.handlers.DispatchingClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.callbacks.ActionConsumer;
import app.callbacks.MultiCallback;
import app.databinding.AvatarButtonBinding;
import app.avatar.ResponseMapper;
import app.content.AppRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;

/**
 * Screen shown before a flashcard set is studied. The set to load and the study options come from
 * LWSInstructionFragmentData.
 */
public class LWSInstructionFragment extends NestedFragment<LWSInstructionFragment.LWSInstructionFragmentData> {
    public static final int DEFAULT_VALUE = 0;
    public AppRepository repository;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is inflated with attachToRoot false because the returned view is attached by
        // the fragment machinery, not by this call.
        AvatarButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lws_instruction, container, false, null);
        binding.cancelButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.avatarImage.setOnClickListener(new DispatchingClickListener(this, 1));
        // Registered here and unregistered by the matching call in onDestroyView. Keep the two
        // calls in step so each view lifetime registers exactly once.
        mg.b_2.b().j(this);

        return binding.n;
    }

    /**
     * Requires repository to be set first, since it is dereferenced at once. A null repository
     * throws NullPointerException before any request starts.
     */
    public final void loadFlashcards() {
        // Fetch the flashcard set, map the response and keep the subscription for later disposal
        sd.p_2 flashcardSet = repository.fetchFlashcardsSet(fragmentData.getFlashcardSetId()).p(be.a_2.b).k(fd.a_2.a());
        ResponseMapper mapper = new ResponseMapper(1);
        ed.y_2 callback = new sd.o_2<>(flashcardSet, mapper);
        ActionConsumer onSuccess = new ActionConsumer(this, 0);
        MultiCallback onError = new MultiCallback(this, 3);
        md.j_2 observer = new md.j_2<>(onSuccess, onError);
        callback.c(observer);
        disposables.b(observer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        mg.b_2.b().m(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    @Override
    public final void onBusData(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    public final boolean isTopLevel() {
        // Start loading the flashcard set
        loadFlashcards();
        return true;
    }

    /**
     * The fields are public because the generated Parcelable wrapper reads and writes them
     * directly. Any rename, type change or reorder must be matched there.
     */
    @Parcel
    @Data
    public static class LWSInstructionFragmentData implements FragmentData {
        public long flashcardSetId;
        public boolean isRepeatUnlearned;
        public boolean isShowBackFirst;
        public ClassContext classContext;
    }
}
