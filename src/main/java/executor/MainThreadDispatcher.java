package executor;

import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import eg.SocketEvent;

import fg.WebSocketPayload;

import h8.CarouselParams;

import java.util.AbstractCollection;

import rf.HttpResponse;
import rf.WebSocketSession;

import u1.SceneTransition;
import u1.ViewSnapshot;

public final class MainThreadDispatcher extends AbstractParcelAdapter {

    public static volatile MainThreadDispatcher instance;

    /**
     * Mode 0 routes execute() through getInstance().post, so tasks run on the main looper.
     */
    public static final DispatchingExecutor mainThreadExecutor = new DispatchingExecutor(0);
    public static final SecondaryExecutor immediateExecutor = new SecondaryExecutor(0);
    public HandlerHolder handlerHolder = new HandlerHolder();

    /**
     * Lazy singleton with double-checked locking; the volatile field keeps other threads from
     * seeing a half-built instance.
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


    /**
     * Passes type 0 to the base, so its c and d methods take the SparseArray branch.
     */
    public MainThreadDispatcher() {
        super(0);

    }

    /**
     * The handler is created on first use; after that, calls skip the lock entirely.
     */
    public final void post(Runnable runnable) {
        HandlerHolder holder = handlerHolder;
        // Lazily create the main-thread handler with double-checked locking
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.create(Looper.getMainLooper());
                }
            }
        }
        // Handler.post only queues the runnable; it runs later on the main thread, never inline in
        // this call.
        holder.handler.post(runnable);
    }

    /**
     * The members below satisfy the abstract base; each returns 0L or null, or does nothing.
     */
    @Override
    public long animate(ViewGroup viewGroup, SceneTransition sceneTransition, ViewSnapshot viewSnapshot, ViewSnapshot viewSnapshot2) {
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
    public void captureValues(ViewSnapshot viewSnapshot) {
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
    public void onClosing(WebSocketSession webSocketSession, int i, String str) {
    }

    @Override
    public void onFailure(WebSocketSession webSocketSession, Throwable th, HttpResponse httpResponse) {
    }

    @Override
    public com.google.android.material.carousel.a_2 createCarouselStrategy(CarouselParams carouselParams, View view) {
        return null;
    }

    @Override
    public void setLayoutMode(int i) {
    }

    @Override
    public void applyTypeface(Typeface typeface, boolean z) {
    }

    @Override
    public void onMessage(WebSocketSession webSocketSession, WebSocketPayload webSocketPayload) {
    }

    @Override
    public void onTextMessage(WebSocketSession webSocketSession, String str) {
    }

    @Override
    public void onRequest(SocketEvent socketEvent, HttpResponse httpResponse) {
    }
}
