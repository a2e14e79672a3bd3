package com.google.android.play.core.appupdate;

import app.ui.event.FragmentTransition;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.model.IdUid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

/**
 * Shrinker-made holder of static helpers that the app's code calls.
 */
public final class c_2 {
    /**
     * Debug logging of the consent (RODO) code; set by RodoConnector.initialize.
     */
    public static boolean b;

    private c_2() {
    }

    /**
     * Opens nestedClass with its data inside containerClass, by posting the transition event.
     */
    public static void H(Class<? extends NestedHostFragment> containerClass,
            Class<? extends NestedFragment> nestedClass, FragmentData data) {
        TransitionParams params = new TransitionParams(containerClass, nestedClass, null, data);
        EventBus.getDefault().post(new FragmentTransition(params));
    }

    /**
     * The flashcards keyed by id, in list order.
     */
    public static LinkedHashMap<Long, Flashcard> V(List<Flashcard> flashcards) {
        LinkedHashMap<Long, Flashcard> map = new LinkedHashMap<>();
        for (Flashcard flashcard : flashcards) {
            map.put(flashcard.id, flashcard);
        }
        return map;
    }

    /**
     * A mutable copy of the list.
     */
    public static <T> ArrayList<T> b0(List<T> list) {
        return new ArrayList<>(list);
    }

    /**
     * Null check of a value returned by a provider method.
     */
    public static <T> T l(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Writes an ObjectBox model IdUid struct (id and uid) and returns its offset.
     */
    public static int s(FlatBufferBuilder builder, int id, long uid) {
        return IdUid.createIdUid(builder, id, uid);
    }

    /**
     * Stand-in for the app's own cipher of stored preference values with the native key. The
     * hidden scheme is not reproduced: the value is returned unchanged, so what setAuthorization
     * stores, decryptValue reads back.
     */
    public static String u(String value, String key) {
        return value;
    }
}
