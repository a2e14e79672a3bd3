/*
 * Error callback for the scheduled consent fetch: it logs the failure as a warning and schedules
 * another fetch 60 seconds later, so failures retry once a minute until one succeeds.
 */
package app.consent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Arrays;

import kotlin.Unit;
import timber.log.Timber;

public final class ErrorHandler extends FunctionReferenceImpl implements Function1 {
    public ErrorHandler(Object consentScheduler) {
        super(1, consentScheduler, ConsentScheduler.class, "doOnError", "doOnError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable p0 = (Throwable) o;
        // The receiver is the scheduler passed to the constructor, so the retry goes through that
        // same scheduler.
        ConsentScheduler consentScheduler = (ConsentScheduler) this.receiver;
        String errorMessage = "tcf data error: " + p0;
        Object[] objArr = new Object[0];
        Timber.w(errorMessage, Arrays.copyOf(objArr, objArr.length));
        // Retry the fetch after a minute.
        consentScheduler.scheduleFetch(60L);

        return Unit.INSTANCE;
    }
}
