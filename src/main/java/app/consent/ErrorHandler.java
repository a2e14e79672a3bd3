package app.consent;

import cf.l_2;

import df.i_2;

import java.util.Arrays;

import re.g_2;

/**
 * Logs the failure and schedules another fetch in 60 seconds. Nothing here limits the retries, so
 * repeated failures retry every minute.
 */
public final class ErrorHandler extends i_2 implements l_2 {
    public ErrorHandler(Object consentScheduler) {
        super(1, consentScheduler, ConsentScheduler.class, "doOnError", "doOnError(Ljava/lang/Throwable;)V");
    }

    @Override
    public final Object invoke(Object o) {
        Throwable p0 = (Throwable) o;
        ConsentScheduler consentScheduler = (ConsentScheduler) this.b;
        String errorMessage = "tcf data error: " + p0;
        Object[] objArr = new Object[0];
        fm.a_2.a.l(errorMessage, Arrays.copyOf(objArr, objArr.length));
        // Retry the fetch after a minute.
        consentScheduler.scheduleFetch(60L);

        return g_2.a;
    }
}
