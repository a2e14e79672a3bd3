/*
 * Runs one of nine completion actions, picked by an integer kind, as an RxJava Action on a single
 * stored target. The actions clear loading or progress state on learn-content, registration and
 * social-login fragments, dismiss a progress dialog, post a password-reminder success toast
 * request, show the notes editor, dispose a subscription, or open a diamond notification's info
 * window.
 */
package app.learn.ui;

import androidx.fragment.app.Fragment;

import app.common.LoadingDisposable;

import app.ui.event.RequestBuilder;

import app.ui.widgets.ProgressDialog;

import toast.ToastDuration;

import pl.obsalix.omnibus.BaseFragment;
import login.SocialLoginFragment;
import login.RegisterBaseFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.fcm.diamond.DiamondNotification;


import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public final class DispatchRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast per kind, so a target of the wrong type throws ClassCastException
        // when the action runs.
        switch (kind) {
            case 0: {
                LearnContentFragment fragment = (LearnContentFragment) target;
                fragment.setLoading(false);
                return;
            }
            case 1:
                ((ProgressDialog) target).dismiss();
                return;
            case 2: {
                Fragment fragment = (BaseFragment) target;
                // The message text is resolved from the fragment's resources, so the fragment must
                // still be attached.
                EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.remind_password_success_info), ToastDuration.LONG));
                return;
            }
            case 3: {
                RegisterBaseFragment fragment = (RegisterBaseFragment) target;
                fragment.hideProgress();
                // Re-enables submission after the progress indicator is hidden, so the form can be
                // sent again.
                fragment.binding.submitButton.setEnabled(true);
                return;
            }
            case 4:
                NotesEditorFragment.showEditor((NotesEditorFragment) target);
                return;
            case 5: {
                SocialLoginFragment fragment = (SocialLoginFragment) target;
                fragment.hideProgress();
                return;
            }
            case 6:
                ((LoadingDisposable) target).dispose();
                return;
            case 7:
                ((Disposable) target).dispose();
                return;
            // Any kind above 7 or below 0 lands here.
            default:
                DiamondNotification.openInfoWindow((DiamondNotification) target);
        }
    }
}
