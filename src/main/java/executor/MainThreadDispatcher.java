/*
 * Provides a lazily created process-wide singleton whose post method queues a Runnable on the
 * Android main thread through a DefaultTaskExecutor; DispatchingExecutor mode 0 reaches it via
 * getInstance. It extends AbstractParcelAdapter with type 0, and every hook it overrides returns
 * null or zero or does nothing. The inherited parcel methods therefore use the SparseArray layout,
 * with element writes doing nothing and element reads giving null.
 */
package executor;

import android.graphics.Path;
import android.graphics.Typeface;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import java.util.concurrent.Executor;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import okhttp3.WebSocket;

import okio.ByteString;


import java.util.AbstractCollection;

import okhttp3.Response;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class MainThreadDispatcher extends AbstractParcelAdapter {

    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed object.
     */
    public static volatile MainThreadDispatcher instance;

    /**
     * Mode 0, so its execute calls back into getInstance().post.
     */
    public static final DispatchingExecutor mainThreadExecutor = new DispatchingExecutor(0);
    /**
     * Holds ArchTaskExecutor's IO-thread executor.
     */
    public static final Executor immediateExecutor = ArchTaskExecutor.getIOThreadExecutor();
    public DefaultTaskExecutor handlerHolder = new DefaultTaskExecutor();

    /**
     * Double-checked locking: the fast path skips the lock once the instance is set, and the
     * second check inside the class lock keeps two racing threads from creating two instances.
     */
    public static MainThreadDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadDispatcher.class){
            if(instance == null){
                instance  = new MainThreadDispatcher();
            }
        }
        return instance;
    }


    public MainThreadDispatcher() {
        super(0);

    }

    /**
     * Returns at once; the runnable runs later on the main thread, even when post is called from
     * that thread.
     */
    public final void post(Runnable runnable) {
        handlerHolder.postToMainThread(runnable);
    }

    @Override
    public long animate(ViewGroup viewGroup, Transition sceneTransition, TransitionValues viewSnapshot, TransitionValues viewSnapshot2) {
        return 0L;
    }

    @Override
    public AbstractCollection createCollection() {
        return null;
    }

    @Override
    public Path createPath(float f, float f2, float f3, float f4) {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void captureValues(TransitionValues viewSnapshot) {
    }

    @Override
    public Object readElement(Parcel in) {
        return null;
    }

    @Override
    public Object readObject(Parcel in) {
        return null;
    }

    @Override
    public void writeElement(Object element, Parcel parcel) {
    }

    @Override
    public void writeObject(Object element, Parcel parcel) {
    }

    @Override
    public void onClosing(WebSocket webSocketSession, int i, String str) {
    }

    @Override
    public void onFailure(WebSocket webSocketSession, Throwable th, Response httpResponse) {
    }

    @Override
    public Object createCarouselStrategy(Object carouselParams, View view) {
        return null;
    }

    @Override
    public void setLayoutMode(int i) {
    }

    @Override
    public void applyTypeface(Typeface typeface, boolean z) {
    }

    @Override
    public void onMessage(WebSocket webSocketSession, ByteString webSocketPayload) {
    }

    @Override
    public void onMessage(WebSocket webSocketSession, String str) {
    }

    @Override
    public void onOpen(WebSocket socketEvent, Response httpResponse) {
    }
}
