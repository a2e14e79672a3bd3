/*
 * An RxJava mapping function: for kind 2 it hands the owning AppRepository and the fetched
 * ApiResponse to AppRepository.buildCategories and returns its result; other kinds throw.
 */
package app.olympiad;

import app.content.AppRepository;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Kind 2: gives each olympiad of a fetched page its category (AppRepository.buildCategories).
 */
public final class OlympiadsMapper implements Function {
    public final Object owner;
    public final int kind;

    public OlympiadsMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        // owner must be an AppRepository and the input an ApiResponse, or the casts below throw
        // ClassCastException.
        switch (kind) {
            case 2:
                return AppRepository.buildCategories((AppRepository) owner, (ApiResponse) response);
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
