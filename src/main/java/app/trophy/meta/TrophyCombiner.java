/*
 * Merges two loaded Optionals with the TrophyMeta fixed at construction into one FTrophy when kind
 * is 8. Any other kind throws on apply.
 */
package app.trophy.meta;

import app.common.Optional;

import io.reactivex.functions.BiFunction;

import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.dao.trophy.Trophy;
import pl.obsalix.omnibus.model.pojo.FTrophy;

/**
 * Kind 8: joins a trophy, its olympiad category (both as loaded Optionals) and the user's meta
 * into an FTrophy.
 */
public final class TrophyCombiner implements BiFunction {
    public final TrophyMeta meta;
    public final int kind;

    public TrophyCombiner(TrophyMeta meta, int kind) {
        this.meta = meta;
        this.kind = kind;
    }

    /**
     * The arguments arrive as (category, trophy) but FTrophy takes (trophy, meta, category). Both
     * Optionals are unwrapped through their value field with no presence check.
     */
    @Override
    public Object apply(Object category, Object trophy) {
        switch (kind) {
            case 8:
                return new FTrophy((Trophy) ((Optional) trophy).value, meta, (OlympiadCategory) ((Optional) category).value);
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
