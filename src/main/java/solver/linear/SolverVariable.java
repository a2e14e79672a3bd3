package solver.linear;

import java.util.ArrayList;

/**
 * A variable of the linear system: its index in the cache (id), the row that defines it
 * (definitionId), its kind (type 3 and 4 are error terms the solver may pivot on) and the rows
 * it appears in.
 */
public class SolverVariable {
    public static final int TYPE_UNRESTRICTED = 1;
    public static final int TYPE_CONSTANT = 2;
    public static final int TYPE_SLACK = 3;
    public static final int TYPE_ERROR = 4;

    public int id = -1;
    public int definitionId = -1;
    public int type;
    public float computedValue;
    public boolean isFinalValue;
    public int usageInRowCount;
    public final ArrayList<LinearRow> rows = new ArrayList<>();

    public SolverVariable(int type) {
        this.type = type;
    }

    public final void addToRow(LinearRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(LinearRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
