/*
 * Keeps only DiamondCount items whose parent id equals diamondId; each item is cast without a
 * check, so any other type throws ClassCastException.
 */
package app.learn.subjects;

import io.reactivex.functions.Predicate;

import lombok.RequiredArgsConstructor;

import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

@RequiredArgsConstructor
public final class DiamondCountFilter implements Predicate {

    public final long diamondId;

    @Override
    public boolean test(Object o) {
        return diamondId == ((DiamondCount) o).getParentId();
    }
}
