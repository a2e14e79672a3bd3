/*
 * Shows a questionnaire dialog: its layout is inflated through data binding, and its button gets a
 * click listener once the view has been created.
 */
package app.questionnaire.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.ButtonCardBinding;

import listeners.ImageClickListener;

import pl.obsalix.omnibus.R;

public class QuestionnaireDialogFragment extends DialogFragment {

    public static final int DEFAULT_ID = 0;
    public ButtonCardBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = (ButtonCardBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_questionnaire_17682, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding stays set until the fragment itself is destroyed, not just its view.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has assigned binding, so binding.button is available.
        binding.button.setOnClickListener(new ImageClickListener(this, 17));
    }
}
