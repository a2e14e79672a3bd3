/*
 * Stores a row's coefficients as a singly linked list threaded through three parallel arrays: keys
 * holds variable ids, values holds coefficients and next holds the following slot, with -1 ending
 * the list. Variables are turned back into objects through cache.indexedVariables by id. A new
 * entry is linked after the last entry with a smaller id met during the walk, which keeps entries
 * in ascending id order when they already are. Freed slots are marked with key -1 and reused, and
 * the arrays double when no slot is free. Inserting or unlinking an entry also adjusts the
 * variable's usageInRowCount and, depending on a flag, its row membership.
 */
package solver.linear;

import cache.Cache;

import java.util.Arrays;

public final class LinkedVariables implements LinearRow.RowVariables {

    public final Cache cache;
    public final LinearRow row;
    /**
     * keys, values and next always share one length, equal to capacity.
     */
    public int[] keys;
    public float[] values;
    public int[] next;
    /**
     * Number of linked entries; every walk also stops after size steps.
     */
    public int size = 0;
    /**
     * Slot of the first entry, or -1 when the list is empty.
     */
    public int head = -1;
    public int capacity = 8;
    /**
     * Highest slot handed out in sequence; while full is false, the next fresh slot is tail + 1.
     */
    public int tail = -1;
    /**
     * Set once sequential slots run out; after that a free slot comes from tail or from a scan for
     * key -1.
     */
    public boolean full = false;

    public LinkedVariables(LinearRow row, Cache cache) {
        this.row = row;
        this.cache = cache;
        keys = new int[capacity];
        next = new int[capacity];
        values = new float[capacity];
    }

    @Override
    public final float updateFromRow(LinearRow row, boolean removeFromDefinition) {
        // Reads the coefficient c of the other row's subject (0 if absent) and unlinks it, then
        // adds c times each of that row's coefficients, merging with entries already here. With
        // y:2 and x:1 here and y = 3x there, this becomes x:7. c is returned so the caller can
        // scale the constant.
        float variableValue = getVariableValue(row.variable);
        removeVariable(row.variable, removeFromDefinition);
        LinearRow.RowVariables variables = row.variables;
        for (int i = 0, n = variables.size(); i < n; i++) {
            SolverVariable variable = variables.getVariable(i);
            float newValue = variables.getVariableValue(variable) * variableValue;
            addVariable(variable, newValue, removeFromDefinition);
        }
        return variableValue;
    }

    @Override
    public final boolean containsVariable(SolverVariable variable) {
        if (head == -1) return false;
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            if (keys[current] == variable.id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        // Detaches the row from each listed variable, then resets the bookkeeping. The arrays are
        // not cleared, so old keys stay in their slots, and because tail returns to -1, fresh
        // slots start again at 0.
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            SolverVariable variable = cache.indexedVariables[keys[current]];
            if (variable != null) {
                variable.removeFromRow(row);
            }
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public final SolverVariable getVariable(int index) {
        // The index counts list position, not array slot; past the end this returns null.
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            if (count == index) {
                return cache.indexedVariables[keys[current]];
            }
        }
        return null;
    }

    @Override
    public final void invert() {
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            values[current] *= -1;
        }
    }

    @Override
    public final float getVariableValueAt(int index) {
        // Position-based like getVariable; past the end this returns 0.
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            if (count == index) {
                return values[current];
            }
        }
        return 0;
    }

    @Override
    public final float removeVariable(SolverVariable variable, boolean removeFromDefinition) {
        // Returns the removed coefficient, or 0 when the variable is absent. usageInRowCount drops
        // whatever the flag says, and the slot is marked free with key -1.
        if (head == -1) return 0;
        int current = head;
        int previous = -1;
        for (int count = 0; current != -1 && count < size; previous = current, current = next[current], count++) {
            if (keys[current] == variable.id) {
                if (current == head) {
                    head = next[current];
                } else {
                    next[previous] = next[current];
                }
                if (removeFromDefinition) {
                    variable.removeFromRow(row);
                }
                variable.usageInRowCount--;
                size--;
                keys[current] = -1;
                // When full, tail points at the slot just freed, so the next insertion reuses it
                // directly.
                if (full) {
                    tail = current;
                }
                return values[current];
            }
        }
        return 0;
    }

    @Override
    public final void addVariable(SolverVariable variable,
                                  float value,
                                  boolean addToDefinition) {
        // Values within 0.001 of zero are dropped, so 0.0005 adds nothing.
        if (value > -0.001F && value < 0.001F) return;
        // An empty list always restarts at slot 0.
        if (head == -1) {
            head = 0;
            values[head] = value;
            keys[head] = variable.id;
            next[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= keys.length) {
                    full = true;
                    tail = keys.length - 1;
                }
            }
            return;
        }
        int current = head;
        int previous = -1;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            if (keys[current] == variable.id) {
                // Adds to the existing coefficient. Sums within 0.001 of zero snap to 0 and the
                // entry is unlinked, so 0.5 plus -0.4995 removes the variable.
                float amount = values[current] + value;
                values[current] = amount;
                if (amount > -0.001F && amount < 0.001F) {
                    values[current] = 0;
                }
                if (values[current] == 0) {
                    if (current == head) {
                        head = next[current];
                    } else {
                        next[previous] = next[current];
                    }
                    if (addToDefinition) {
                        variable.removeFromRow(row);
                    }
                    if (full) {
                        tail = current;
                    }
                    variable.usageInRowCount--;
                    size--;
                }
                return;
            }
            // previous ends as the last entry with a smaller id met in the walk; the new entry
            // goes right after it.
            if (keys[current] < variable.id) {
                previous = current;
            }
        }
        // Slot choice: tail + 1 normally; when full, tail is used only if its key is -1, otherwise
        // the index is pushed past the end to force a scan or growth.
        int index = tail + 1;
        if (full) {
            index = tail;
            if (keys[tail] != -1) {
                index = keys.length;
            }
        }
        // When fewer entries than slots are in use, the first slot with key -1 is reused.
        if (index >= keys.length && size < keys.length) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] == -1) {
                    index = i;
                    break;
                }
            }
        }
        // Growth doubles capacity and puts the entry at the old length; tail is set one below so
        // the increment further down lands on it. Adding a ninth entry to 8 full slots grows the
        // arrays to 16, uses slot 8 and leaves tail at 8.
        if (index >= keys.length) {
            index = keys.length;
            capacity *= 2;
            full = false;
            tail = index - 1;
            values = Arrays.copyOf(values, capacity);
            keys = Arrays.copyOf(keys, capacity);
            next = Arrays.copyOf(next, capacity);
        }
        keys[index] = variable.id;
        values[index] = value;
        // With no smaller id seen, the entry becomes the new head.
        if (previous != -1) {
            next[index] = next[previous];
            next[previous] = index;
        } else {
            next[index] = head;
            head = index;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= keys.length) {
            full = true;
            tail = keys.length - 1;
        }
    }

    @Override
    public final float getVariableValue(SolverVariable variable) {
        // Returns 0 for an absent variable, so absence and a zero coefficient look the same to
        // callers.
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            if (keys[current] == variable.id) {
                return values[current];
            }
        }
        return 0;
    }

    @Override
    public final void put(SolverVariable variable, float value) {
        // Unlike addVariable, put replaces instead of summing and has no small-value threshold.
        // Only an exact 0 removes the entry, and that removal also detaches the row from the
        // variable.
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            keys[head] = variable.id;
            next[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= keys.length) {
                    full = true;
                    tail = keys.length - 1;
                }
            }
            return;
        }
        int current = head;
        int previous = -1;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            // Overwriting an existing entry leaves usage counts and row membership as they were.
            if (keys[current] == variable.id) {
                values[current] = value;
                return;
            }
            if (keys[current] < variable.id) {
                previous = current;
            }
        }
        int index = tail + 1;
        if (full) {
            index = tail;
            if (keys[tail] != -1) {
                index = keys.length;
            }
        }
        if (index >= keys.length && size < keys.length) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] == -1) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= keys.length) {
            index = keys.length;
            capacity *= 2;
            full = false;
            tail = index - 1;
            values = Arrays.copyOf(values, capacity);
            keys = Arrays.copyOf(keys, capacity);
            next = Arrays.copyOf(next, capacity);
        }
        keys[index] = variable.id;
        values[index] = value;
        if (previous != -1) {
            next[index] = next[previous];
            next[previous] = index;
        } else {
            next[index] = head;
            head = index;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        // Unlike addVariable, put also marks the list full once size reaches the array length.
        if (size >= keys.length) {
            full = true;
        }
        if (tail >= keys.length) {
            full = true;
            tail = keys.length - 1;
        }
    }

    @Override
    public final void divideByAmount(float amount) {
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            // Entries are not rechecked against the 0.001 threshold after dividing.
            values[current] /= amount;
        }
    }

    @Override
    public final String toString() {
        // Emits " -> value : variable" for each entry in list order, and an empty string for an
        // empty list.
        String result = "";
        int current = head;
        for (int count = 0; current != -1 && count < size; current = next[current], count++) {
            result += " -> ";
            result += values[current] + " : ";
            result += cache.indexedVariables[keys[current]];
        }
        return result;
    }

    @Override
    public final int size() {
        return size;
    }
}
