package solver.linear;

import cache.Cache;

/**
 * The system the rows belong to: it makes the error variables and is told when a row turns into
 * a simple definition.
 */
public class LinearSystem {
    public final Cache cache;
    public boolean hasSimpleDefinition;

    public LinearSystem(Cache cache) {
        this.cache = cache;
    }

    /**
     * A new error variable of the given strength, registered in the cache under a fresh id.
     */
    public final SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = new SolverVariable(SolverVariable.TYPE_ERROR);
        cache.register(variable);
        return variable;
    }

    /**
     * One equation of the system.
     */
    public interface Row {
        SolverVariable pickPivotCandidate(boolean[] excluded);
    }
}
