/*
 * Represents one row of a linear system in the form subject = constant + sum of coefficient times
 * variable, with the coefficients held in a RowVariables store (LinkedVariables when built with a
 * Cache). addGreaterThan and addLowerThan fill in coefficients for three variables and a margin.
 * pivot makes a chosen variable the row's subject. substitute and updateFromRow fold known values
 * or another row into this one, and once no coefficients remain they mark the row done and set the
 * system's flag. The no-argument constructor leaves variables null, so coefficient methods need
 * the Cache constructor or a later assignment.
 */
package solver.linear;

import cache.Cache;

import java.util.ArrayList;

public class LinearRow implements LinearSystem.Row {

    /**
     * Constant term; the builders store the absolute margin here and pivot rescales it.
     */
    public float constant = 0.0F;
    /**
     * Subject of the row, null until pivot; toString prints it as 0 while null.
     */
    public SolverVariable variable = null;
    /**
     * Set once substitution or row updates leave no coefficients.
     */
    public boolean isDone = false;
    public ArrayList<SolverVariable> variablesList = new ArrayList<>();
    public RowVariables variables;

    public LinearRow() {
    }

    public LinearRow(Cache cache) {
        this.variables = new LinkedVariables(this, cache);
    }

    /**
     * Asks the system twice for an error variable with the same argument and stores the first with
     * coefficient +1 and the second with -1.
     */
    public final void addError(LinearSystem linearSystem, int i) {
        variables.put(linearSystem.createErrorVariable(i), 1.0f);
        variables.put(linearSystem.createErrorVariable(i), -1.0f);
    }

    public final void addGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2,
                                     SolverVariable solverVariable3, int i) {
        // z marks a negative margin: its absolute value goes into constant and all three
        // coefficient signs flip. i = 5 gives constant 5 with -1, +1, +1; i = -5 gives constant 5
        // with +1, -1, -1. i = 0 leaves constant as it was and uses the first pattern.
        boolean z;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            } else {
                z = false;
            }
            this.constant = i;
        } else {
            z = false;
        }
        if (!z) {
            this.variables.put(solverVariable, -1.0f);
            this.variables.put(solverVariable2, 1.0f);
            this.variables.put(solverVariable3, 1.0f);
            return;
        }
        this.variables.put(solverVariable, 1.0f);
        this.variables.put(solverVariable2, -1.0f);
        this.variables.put(solverVariable3, -1.0f);
    }

    public final void addLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2,
                                   SolverVariable solverVariable3, int i) {
        // Same margin handling as addGreaterThan; only the third variable's sign differs. i = 3
        // gives constant 3 with -1, +1, -1.
        boolean z;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            } else {
                z = false;
            }
            this.constant = i;
        } else {
            z = false;
        }
        if (!z) {
            this.variables.put(solverVariable, -1.0f);
            this.variables.put(solverVariable2, 1.0f);
            this.variables.put(solverVariable3, -1.0f);
            return;
        }
        this.variables.put(solverVariable, 1.0f);
        this.variables.put(solverVariable2, -1.0f);
        this.variables.put(solverVariable3, 1.0f);
    }

    /**
     * Scans only negative coefficients, skipping variables flagged in zArr by id and the excluded
     * variable, and keeps the type 3 or 4 variable with the most negative coefficient. Because f
     * starts at 0 and the test is strict, ties keep the earlier entry, and null comes back when
     * none qualifies. With -0.5 on a type 3, -2 on a type 4 and -3 on a type 1, the type 4
     * variable wins.
     */
    public final SolverVariable getPivotCandidate(boolean[] zArr,
                                                  SolverVariable solverVariable) {
        int size = this.variables.size();
        SolverVariable solverVariable2 = null;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            float variableValueAt = this.variables.getVariableValueAt(i);
            if (variableValueAt < 0.0f) {
                SolverVariable variable = this.variables.getVariable(i);
                if ((zArr == null || !zArr[variable.id])
                        && variable != solverVariable) {
                    int type = variable.type;
                    if ((type == 3 || type == 4) && variableValueAt < f) {
                        f = variableValueAt;
                        solverVariable2 = variable;
                    }
                }
            }
        }
        return solverVariable2;
    }

    /**
     * The old subject, if any, moves into the coefficients with -1 and loses its definitionId. The
     * new variable's coefficient c is then removed and everything is divided by -c, so the new
     * subject has an implicit coefficient of 1. For example, c = -2 divides the constant and all
     * coefficients by 2, while c = -1 skips the division.
     */
    public final void pivot(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.variable;
        if (solverVariable2 != null) {
            this.variables.put(solverVariable2, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        float removeVariable = this.variables.removeVariable(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        if (removeVariable != 1.0f) {
            this.constant /= removeVariable;
            this.variables.divideByAmount(removeVariable);
        }
    }

    /**
     * Acts only on variables with a final value: computedValue times the coefficient moves into
     * the constant and the term is dropped. A coefficient of 2 on a value of 3 adds 6; z also
     * detaches the row from the variable.
     */
    public final void substitute(LinearSystem linearSystem, SolverVariable solverVariable,
                                 boolean z) {
        if (solverVariable != null && solverVariable.isFinalValue) {
            float variableValue = this.variables.getVariableValue(solverVariable);
            this.constant += solverVariable.computedValue * variableValue;
            this.variables.removeVariable(solverVariable, z);
            if (z) {
                solverVariable.removeFromRow(this);
            }
            // A row with no coefficients left is finished and the system is flagged; unlike
            // updateFromRow, this does not require a subject.
            if (this.variables.size() == 0) {
                this.isDone = true;
                linearSystem.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * Replaces the other row's subject in this row with that row's expression. The returned
     * coefficient scales the other row's constant: with 2 times y here and y = 1 + x there, this
     * row gains 2 times x and constant + 2.
     */
    public void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean z) {
        this.constant += this.variables.updateFromRow(linearRow, z) * linearRow.constant;
        if (z) {
            linearRow.variable.removeFromRow(this);
        }
        if (this.variable != null && this.variables.size() == 0) {
            this.isDone = true;
            linearSystem.hasSimpleDefinition = true;
        }
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.variables.size() == 0;
    }

    /**
     * Prints, for example, "x = 2.0 + y - 3.0 z", with variables shown by their own toString. A
     * negative first term gets "- " with no leading space, coefficients of 1 are printed bare, and
     * a row without constant or terms ends in "0.0".
     */
    public String toString() {
        String b = this.variable == null ? "0" : "" + this.variable;
        String c = b + " = ";
        boolean z = false;
        if (this.constant != 0.0f) {
            c = c + this.constant;
            z = true;
        }
        int size = this.variables.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = this.variables.getVariable(i);
            if (variable != null) {
                float variableValueAt = this.variables.getVariableValueAt(i);
                if (variableValueAt != 0.0f) {
                    String solverVariable = variable.toString();
                    if (!z) {
                        if (variableValueAt < 0.0f) {
                            c = c + "- ";
                            variableValueAt *= -1.0f;
                        }
                    } else if (variableValueAt > 0.0f) {
                        c = c + " + ";
                    } else {
                        c = c + " - ";
                        variableValueAt *= -1.0f;
                    }
                    c = variableValueAt == 1.0f ? c + solverVariable : c + variableValueAt + " " + solverVariable;
                    z = true;
                }
            }
        }
        return !z ? c + "0.0" : c;
    }

    @Override
    public SolverVariable pickPivotCandidate(boolean[] zArr) {
        return getPivotCandidate(zArr, null);
    }

    /**
     * Coefficient storage for a row. Index-based getters walk entries in list order, and the
     * boolean on add and remove decides whether the variable's row membership is also updated.
     */
    public interface RowVariables {

        void addVariable(SolverVariable solverVariable, float f, boolean z);

        void clear();

        void divideByAmount(float f);

        float getVariableValue(SolverVariable solverVariable);

        SolverVariable getVariable(int i);

        float getVariableValueAt(int i);

        void invert();

        void put(SolverVariable solverVariable, float f);

        float removeVariable(SolverVariable solverVariable, boolean z);

        int size();

        boolean containsVariable(SolverVariable solverVariable);

        float updateFromRow(LinearRow linearRow, boolean z);
    }
}
