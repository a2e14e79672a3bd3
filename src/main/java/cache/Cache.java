/*
 * Registers solver variables so that each one's id equals its slot in a growable array.
 */
package cache;

import java.util.Arrays;

import solver.linear.SolverVariable;

/**
 * The solver's variables indexed by id.
 */
public class Cache {
    public SolverVariable[] indexedVariables = new SolverVariable[32];
    public int count;

    public final void register(SolverVariable variable) {
        // When the array is full it doubles, so the 33rd variable grows it from 32 to 64 slots.
        if (count == indexedVariables.length) {
            indexedVariables = Arrays.copyOf(indexedVariables, count * 2);
        }
        variable.id = count;
        indexedVariables[count++] = variable;
    }
}
