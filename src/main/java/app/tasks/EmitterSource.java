package app.tasks;

import app.repository.ObservableRepository;

import entity.ObservableEntity;
import entity.Result;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the stored copy for the source, if there is one, and fetches a fresh copy when none is
 * stored or the stored one has expired (the stored copy is then the fallback).
 */
public final class EmitterSource implements ObservableOnSubscribe {
    public final ObservableRepository repository;
    public final Object source;

    public EmitterSource(ObservableRepository repository, Object source) {
        this.repository = repository;
        this.source = source;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Result stored = repository.findOne(source);
        if (stored != null) {
            emitter.onNext(stored);
        }
        if (stored == null || ((ObservableEntity) stored).isExpired()) {
            repository.emitResult(emitter, stored, source);
        }
        emitter.onComplete();
    }
}
