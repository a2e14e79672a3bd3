/*
 * Shows a break screen whose title and subtitle depend on the BreakType in the fragment's data:
 * the flashcard break texts or the quiz-cancel texts. While its view exists it is registered on
 * the default EventBus. Through that registration it receives the sticky ContainerHolder and keeps
 * its container. Both buttons get click listeners built from this fragment. The screen code
 * reported for analytics is chosen from the same type.
 */
package pl.obsalix.omnibus.container.learn.setbreak;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;

import app.databinding.DialogActionsBinding;

import app.ui.event.ContainerHolder;

import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import lombok.Data;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

import types.BreakType;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonBreakFragment
        extends NestedFragment<CommonBreakFragment.CommonBreakFragmentData> {
    public DialogActionsBinding binding;
    /**
     * Filled from the sticky ContainerHolder; stays null until such an event has been posted.
     */
    public NestedHostFragment eventData;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_common_break, container,
                false, null
        );
        // Only FLASHCARD and QUIZ are supported; any other type throws IllegalArgumentException,
        // and a null type makes the enum switch throw NullPointerException.
        switch (this.fragmentData.getType()) {
            case FLASHCARD: {
                final String textCaption = getString(R.string.flashcard_break_title);
                final String textInfo = getString(R.string.flashcard_break_description);
                this.binding.titleText.setText(textCaption);
                this.binding.subtitleText.setText(textInfo);
                // The message line stays in the layout but is hidden, keeping the dialog's
                // spacing.
                this.binding.messageText.setVisibility(View.INVISIBLE);
                break;
            }
            case QUIZ: {
                Context context = requireContext();
                final String textCaption = context.getString(R.string.learn_quiz_cancel_caption);
                final String textInfo = context.getString(R.string.learn_quiz_cancel_info);
                this.binding.titleText.setText(textCaption);
                this.binding.subtitleText.setText(textInfo);
                this.binding.messageText.setVisibility(View.INVISIBLE);
                break;
            }
            default:
                throw new IllegalArgumentException();
        }
        this.binding.negativeButton.setOnClickListener(new DialogActionClickListener(this, 3));
        this.binding.positiveButton.setOnClickListener(new com.google.android.material.search.b_2(this, 6));
        // Registering after the bindings are set up means a sticky ContainerHolder delivered right
        // away finds the view ready.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so it must not be used after onDestroyView.
        this.binding = null;
        // Pairs with the register call in onCreateView, so each created view registers once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ContainerHolder event) {
        this.eventData = event.container;
    }

    @NonNull
    @Override
    public final ScreenCode getScreenView() {
        // Every type other than FLASHCARD, QUIZ included, reports the QUIZ screen code.
        return fragmentData.getType() == BreakType.FLASHCARD ?
                ScreenCode.FLASHCARD : ScreenCode.QUIZ;
    }

    @Data
    @Parcel
    public static class CommonBreakFragmentData implements FragmentData {
        public BreakType type;
        public long itemId;
    }
}
