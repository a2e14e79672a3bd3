package consumers;

import app.ui.event.RequestBuilder;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;

import login.RegisterBaseFragment;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;

/**
 * Error consumers of the registration screens; the kind picks one.
 * 8: joining the new sign-in method to an existing account failed: the user is told and the
 * error is reported.
 */
public final class MergeErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public MergeErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 8: {
                RegisterBaseFragment fragment = (RegisterBaseFragment) target;
                EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.login_account_invalid_credentials)));
                ErrorReporter.report(error);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
