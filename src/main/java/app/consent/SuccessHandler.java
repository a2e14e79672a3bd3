/*
 * Success callback for the scheduled consent fetch: it writes the fetched consent values into the
 * app's shared preferences through one editor. Every stored key starting with IABTCF_ is queued
 * for removal first. Then each consent item is written as a string or an int, or removed when its
 * value is null or JSON null. The partner-acceptance flag decides which items the data object
 * returns.
 */
package app.consent;

import android.content.SharedPreferences;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.c_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.tcf.ConsentItem;
import pl.obsalix.rodo.tcf.TcfConsentData;

import com.google.gson.JsonNull;

import kotlin.Unit;
import timber.log.Timber;
import kotlin.text.StringsKt;

public final class SuccessHandler extends FunctionReferenceImpl implements Function1 {
    public SuccessHandler(Object consentScheduler) {
        super(1, consentScheduler, ConsentScheduler.class, "doOnSuccess", "doOnSuccess(Lpl/obsalix/rodo/tcf/TcfConsentData;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        TcfConsentData p0 = (TcfConsentData) o;
        boolean isPartnersAccepted = RodoConnector.INSTANCE.isPartnersAccepted();
        String infoMessage = "tcf consent data: " + p0;
        Object[] objArr = new Object[0];
        // The full payload is logged at debug level only when this flag is set.
        if (c_2.b) {
            Timber.d(infoMessage, Arrays.copyOf(objArr, objArr.length));
        }
        SharedPreferences prefs = AppPreferences.preferences;
        SharedPreferences.Editor edit = prefs.edit();
        SharedPreferences prefs2 = AppPreferences.preferences;
        // Drop all previously stored TCF keys before writing the new values.
        Iterable entrySet = prefs2.getAll().entrySet();
        ArrayList arrayList = new ArrayList();
        for (Object element : entrySet) {
            Map.Entry it = (Map.Entry) element;
            String key = (String) it.getKey();
            // The prefix test is case-sensitive because ignoreCase is false: IABTCF_x matches,
            // iabtcf_x does not.
            if (StringsKt.startsWith(key, "IABTCF_", false)) {
                arrayList.add(element);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            edit.remove((String) ((Map.Entry) it2.next()).getKey());
        }
        // The removals above and the writes below are queued on the same editor and take effect
        // together at apply, so a key that is removed and then rewritten keeps its new value.
        Iterator it3 = p0.getConsentItems(isPartnersAccepted).iterator();
        while (it3.hasNext()) {
            ConsentItem keyPair = (ConsentItem) it3.next();
            // A missing value removes the key, so no stale value is left behind.
            if (keyPair.getValue() == null || (keyPair.getValue() instanceof JsonNull)) {
                edit.remove(keyPair.getKey());
            } else if ("String".equals(keyPair.getType())) {
                edit.putString(keyPair.getKey(), keyPair.getValue().getAsString());
            } else if ("Number".equals(keyPair.getType())) {
                edit.putInt(keyPair.getKey(), keyPair.getValue().getAsInt());
            }
        }
        edit.apply();
        return Unit.INSTANCE;
    }
}
