/*
 * Wraps an AlertDialog whose content is the inflated progress layout. Callers get show, dismiss
 * and a message setter that writes into the binding's message view.
 */
package app.ui.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.MessageCardBinding;

import pl.obsalix.omnibus.R;

public final class ProgressDialog {
    public MessageCardBinding binding;
    public AlertDialog dialog;

    /**
     * Builds the dialog once, and show and dismiss reuse that one instance; setMessage only
     * changes the bound text, so it works before or after showing.
     */
    public ProgressDialog(Context context) {
        binding = (MessageCardBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_obsalix_progress_dialog, null, false, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setMessage(String text) {
        binding.messageView.setText(text);
    }

    public void show() {
        dialog.show();
    }
}
