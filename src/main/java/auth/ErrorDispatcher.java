/*
 * Serves two unrelated roles through the same five untyped fields. Built with the no-argument
 * constructor and given code handlers through addHandler or register, it uses dispatchError to
 * send the Throwable held in listener to one Consumer. That is the handler registered for the
 * error's HTTP code, defaultHandler for an unregistered code, throwableHandler for a network
 * error, or owner otherwise. Built with the five-argument constructor, it acts as a zzabl
 * callback: zzb forwards the first user of a response to zzyh.f, and zza passes a message on to
 * listener.
 */
package auth;

import android.util.SparseArray;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzabk;
import com.google.android.gms.internal.firebase_auth_api.zzabl;
import com.google.android.gms.internal.firebase_auth_api.zzacu;
import com.google.android.gms.internal.firebase_auth_api.zzacv;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.android.gms.internal.firebase_auth_api.zzadq;
import com.google.android.gms.internal.firebase_auth_api.zzyh;

import java.util.List;
import java.util.Objects;

import data.IndexedError;
import errors.ErrorClassifier;
import pl.obsalix.omnibus.model.api.ApiException;
import io.reactivex.functions.Consumer;

public final class ErrorDispatcher implements zzabl {

  public Object owner;
  public Object listener;
  public final Object handlers;
  public Object defaultHandler;
  public Object throwableHandler;

  public ErrorDispatcher() {
    // Only this constructor creates the SparseArray; the other one puts a zzaae in handlers, so
    // addHandler and dispatchError work only on instances built here.
    handlers = new SparseArray<>();
  }

  // Routes the stored error to the handler registered for its code, or to one of the fallbacks.
  public final void dispatchError(){
    try {
    // owner, throwableHandler and defaultHandler must all be set, even when a registered code
    // handler would take the error; a null field throws before any handler runs.
    Objects.requireNonNull((Consumer) owner);
    Objects.requireNonNull((Consumer) throwableHandler);
    Objects.requireNonNull((Consumer) defaultHandler);
    final int code = ApiException.getHttpCode((Throwable) listener);

    // A result of -1 means the error carries no code, so it is classified instead of looked up.
    if (code != -1) {
      final Consumer handler = (Consumer) ((SparseArray) handlers).get(code);
      if (handler != null) {
        // A registered handler receives only the code, while the default handler gets the code and
        // the Throwable together in an IndexedError.
        handler.accept(code);
      } else {
        ((Consumer) defaultHandler).accept(new IndexedError<>(code, (Throwable) listener));
      }
    } else if (ErrorClassifier.isNetworkError((Throwable) listener)) {
      ((Consumer) throwableHandler).accept((Throwable) listener);
    } else {
      ((Consumer) owner).accept((Throwable) listener);
    }
    } catch (Exception e) {
      // A handler that fails is rethrown unchecked, as RxJava does for failing consumers.
      throw io.reactivex.exceptions.Exceptions.propagate(e);
    }
  }

  @Override
  public final void zza(String message) {
    ((zzabk) listener).zza(message);
  }

  @Override
  public final void zzb(Object message) {
    final List users = ((zzacu) message).zzb();
    // A null or empty user list ends in the message "No users" to listener instead of a call to
    // zzyh.f.
    if (users != null && !users.isEmpty()) {
      zzyh api = (zzyh) owner;
      zzaae callbacks = (zzaae) handlers;
      zzade token = (zzade) defaultHandler;
      final zzacv firstUser = (zzacv) users.get(0);
      zzadq request = (zzadq) throwableHandler;
      zzyh.f(callbacks, (zzabk) listener, firstUser, token, request, api);
    } else {
      zzabk resultCallback = (zzabk) listener;
      resultCallback.zza("No users");
    }
  }

  public ErrorDispatcher(zzaae callbacks, zzabk resultCallback, zzade token, zzadq request, zzyh api) {
    this.owner = api;
    this.listener = resultCallback;
    this.handlers = callbacks;
    this.defaultHandler = token;
    this.throwableHandler = request;
  }

  public final void addHandler(int code, Consumer handler) {
    ((SparseArray) handlers).put(code, handler);
  }

  /** Runs action for an error with this API code (addHandler with a Runnable). */
  public final void register(int code, Runnable action) {
    addHandler(code, c -> action.run());
  }

}
