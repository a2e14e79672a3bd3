package app.consent;

import android.content.SharedPreferences;

import app.prefs.AppPreferences;

import cf.l_2;

import com.google.android.play.core.appupdate.c_2;

import df.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.tcf.ConsentItem;
import pl.obsalix.rodo.tcf.TcfConsentData;

import rb.p_2;

import re.g_2;

/**
 * Replaces the stored consent values with the fetched ones. Every removal and write goes through
 * one editor and takes effect together at apply().
 */
public final class SuccessHandler extends i_2 implements l_2 {
    public SuccessHandler(Object consentScheduler) {
        super(1, consentScheduler, ConsentScheduler.class, "doOnSuccess", "doOnSuccess(Lpl/obsalix/rodo/tcf/TcfConsentData;)V");
    }

    @Override
    public final Object invoke(Object o) {
        TcfConsentData p0 = (TcfConsentData) o;
        // Read before the items are built, because the item list depends on partner acceptance.
        boolean isPartnersAccepted = RodoConnector.INSTANCE.isPartnersAccepted();
        String infoMessage = "tcf consent data: " + p0;
        Object[] objArr = new Object[0];
        if (c_2.b) {
            fm.a_2.a.a(infoMessage, Arrays.copyOf(objArr, objArr.length));
        }
        SharedPreferences prefs = AppPreferences.preferences;
        SharedPreferences.Editor edit = prefs.edit();
        SharedPreferences prefs2 = AppPreferences.preferences;
        // Drop all previously stored TCF keys before writing the new values.
        Iterable entrySet = prefs2.getAll().entrySet();
        // Matching keys are collected here and removed through the editor. A later put for the
        // same key in this editor overrides its removal, so keys present in the new data keep
        // their new values.
        ArrayList arrayList = new ArrayList();
        for (Object element : entrySet) {
            Map.Entry it = (Map.Entry) element;
            String key = (String) it.getKey();
            if (jf.i_2.u0(key, "IABTCF_", false)) {
                arrayList.add(element);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            edit.remove((String) ((Map.Entry) it2.next()).getKey());
        }
        Iterator it3 = p0.getConsentItems(isPartnersAccepted).iterator();
        while (it3.hasNext()) {
            ConsentItem keyPair = (ConsentItem) it3.next();
            // Null values and p_2 values clear the key. Items whose type is neither "String" nor
            // "Number" are not written, so such a key stays removed.
            if (keyPair.getValue() == null || (keyPair.getValue() instanceof p_2)) {
                edit.remove(keyPair.getKey());
            } else if ("String".equals(keyPair.getType())) {
                edit.putString(keyPair.getKey(), keyPair.getValue().f());
            } else if ("Number".equals(keyPair.getType())) {
                edit.putInt(keyPair.getKey(), keyPair.getValue().b());
            }
        }
        // apply() saves to disk in the background, so this returns before the write completes.
        edit.apply();
        return g_2.a;
    }
}
