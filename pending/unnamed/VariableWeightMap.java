/*
 * Sparse map from solver variables to float weights, kept as a singly linked list threaded through
 * three parallel arrays so entries can be added and removed without shifting. The list stays
 * ordered by ascending variable id, head gives its first slot and -1 ends it, while size, tail and
 * full track how many entries exist and where the next free slot is. Insertions and removals also
 * update each variable's usageCount and its membership in pool, and variables are recovered from
 * their ids through the solver's tertiary array.
 */
package unnamed;

import java.util.Arrays;

public final class VariableWeightMap {
    public final SolverPool pool;
    public final AppServiceHolder solver;
    /**
     * Number of linked entries; every walk stops after size steps as well as at -1.
     */
    public int size;
    /**
     * Array length after the last growth; starts at 8 and doubles.
     */
    public int capacity;
    public int[] variableIds;
    /**
     * nextIndexes[i] is the slot after slot i in the list, or -1 at the end.
     */
    public int[] nextIndexes;
    public float[] weights;
    /**
     * First slot of the list, or -1 when empty.
     */
    public int head;
    /**
     * While not full, the highest slot handed out so far; once full, the slot most recently freed,
     * so the next insertion can reuse it.
     */
    public int tail;
    /**
     * Set when tail reaches the array end; from then on new slots come from freed ones or from
     * growing.
     */
    public boolean full;

    public VariableWeightMap(SolverPool pool, AppServiceHolder solver) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndexes = new int[8];
        this.weights = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.pool = pool;
        this.solver = solver;
    }

    /**
     * Adds weight to the variable's current weight, inserting it if absent. Weights within 0.001
     * of zero count as zero: 0.0005 alone is ignored, and adding -0.5005 to 0.5 gives -0.0005,
     * which unlinks the entry.
     */
    public final void add(SolverVariable variable, float weight, boolean removeFromRow) {
        int target;
        if (weight > -0.001f && weight < 0.001f) {
            return;
        }
        // Empty list: slot 0 becomes the only entry, and tail moves from -1 to 0 unless full is
        // already set.
        if (this.head == -1) {
            this.head = 0;
            int[] iArr = this.variableIds;
            int i = this.head;
            iArr[i] = variable.id;
            this.weights[i] = weight;
            this.nextIndexes[i] = -1;
            variable.usageCount++;
            variable.addTo(this.pool);
            this.size++;
            if (this.full) {
                return;
            }
            this.tail++;
            if (this.tail < this.variableIds.length) {
                return;
            }
            this.full = true;
            this.tail = this.variableIds.length - 1;
            return;
        }
        // Walks in id order, remembering in previous the last entry with a smaller id, which is
        // where a new entry must be linked to keep the order.
        int current = this.head;
        int previous = -1;
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (this.variableIds[current] == variable.id) {
                float[] fArr = this.weights;
                float f = fArr[current] + weight;
                if (f > -0.001f && f < 0.001f) {
                    f = 0.0f;
                }
                fArr[current] = f;
                // A sum of zero unlinks the entry by moving head or bridging from previous, and
                // drops the variable from pool only when removeFromRow is set; when full, the slot
                // becomes tail.
                if (f == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndexes[current];
                    } else {
                        int[] iArr2 = this.nextIndexes;
                        iArr2[previous] = iArr2[current];
                    }
                    if (removeFromRow) {
                        variable.removeFrom(this.pool);
                    }
                    if (this.full) {
                        this.tail = current;
                    }
                    variable.usageCount--;
                    this.size--;
                    return;
                }
                return;
            }
            if (this.variableIds[current] < variable.id) {
                previous = current;
            }
            current = this.nextIndexes[current];
        }
        // Reuse the last freed slot when full, else look for any free slot before growing.
        if (this.full) {
            target = this.tail;
            if (this.variableIds[target] != -1) {
                target = this.variableIds.length;
            }
        } else {
            target = this.tail + 1;
        }
        // The scan runs only when the chosen slot lies past the end while size is below the array
        // length, and it takes the lowest slot holding -1.
        if (target >= this.variableIds.length && this.size < this.variableIds.length) {
            int currentIndex = 0;
            while (true) {
                if (currentIndex >= this.variableIds.length) {
                    break;
                }
                if (this.variableIds[currentIndex] != -1) {
                    currentIndex++;
                } else {
                    target = currentIndex;
                    break;
                }
            }
        }
        // With no free slot the arrays double: with 8 slots in use the entry goes to slot 8,
        // capacity becomes 16, tail is set to 7 and then advanced to 8 below.
        if (target >= this.variableIds.length) {
            target = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = target - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
        }
        this.variableIds[target] = variable.id;
        this.weights[target] = weight;
        // Links the new slot after previous, or makes it the new head when no listed id is
        // smaller.
        if (previous != -1) {
            int[] iArr3 = this.nextIndexes;
            iArr3[target] = iArr3[previous];
            iArr3[previous] = target;
        } else {
            this.nextIndexes[target] = this.head;
            this.head = target;
        }
        variable.usageCount++;
        variable.addTo(this.pool);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Once tail would pass the last slot it is clamped there and full is set.
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Detaches every listed variable from pool and resets head, tail, full and size; the arrays
     * keep their capacity.
     */
    public final void clear() {
        int currentIndex = this.head;
        int count = 0;
        while (currentIndex != -1 && count < this.size) {
            // Ids index the solver's tertiary array to recover the variable objects; a null entry
            // is skipped.
            SolverVariable variable = ((SolverVariable[]) this.solver.tertiary)[this.variableIds[currentIndex]];
            if (variable != null) {
                variable.removeFrom(this.pool);
            }
            currentIndex = this.nextIndexes[currentIndex];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public final String toString() {
        int currentIndex = this.head;
        String result = "";
        int count = 0;
        while (currentIndex != -1 && count < this.size) {
            result = ((result + " -> ") + this.weights[currentIndex] + " : ") + ((SolverVariable[]) this.solver.tertiary)[this.variableIds[currentIndex]];
            currentIndex = this.nextIndexes[currentIndex];
            count++;
        }
        return result;
    }

    /**
     * Returns 0 for a variable not in the list, the same value an entry has just before it is
     * unlinked for reaching zero.
     */
    public final float get(SolverVariable variable) {
        int currentIndex = this.head;
        int currentIndex2 = 0;
        while (currentIndex != -1 && currentIndex2 < this.size) {
            if (this.variableIds[currentIndex] == variable.id) {
                return this.weights[currentIndex];
            }
            currentIndex = this.nextIndexes[currentIndex];
            currentIndex2++;
        }
        return 0.0f;
    }

    public final int getCurrentSize() {
        return this.size;
    }

    /**
     * Positions count from head in id order, so index 0 is the smallest id; this walks index steps
     * and returns null when index is not below size.
     */
    public final SolverVariable getVariable(int index) {
        int currentIndex = this.head;
        int count = 0;
        while (currentIndex != -1 && count < this.size) {
            if (count == index) {
                return ((SolverVariable[]) this.solver.tertiary)[this.variableIds[currentIndex]];
            }
            currentIndex = this.nextIndexes[currentIndex];
            count++;
        }
        return null;
    }

    public final float getVariableWeight(int index) {
        int currentIndex = this.head;
        int count = 0;
        while (currentIndex != -1 && count < this.size) {
            if (count == index) {
                return this.weights[currentIndex];
            }
            currentIndex = this.nextIndexes[currentIndex];
            count++;
        }
        return 0.0f;
    }

    /**
     * Sets rather than adds: an existing entry's weight is overwritten, and exactly 0 removes the
     * variable and drops it from pool. Unlike add, small non-zero values are stored as given.
     */
    public final void put(SolverVariable variable, float value) {
        int currentIndex;
        float f = value;
        if (f == 0.0f) {
            remove(variable, true);
            return;
        }
        SolverVariable solverVariable = variable;
        if (this.head == -1) {
            this.head = 0;
            this.weights[0] = f;
            this.variableIds[0] = solverVariable.id;
            this.nextIndexes[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addTo(this.pool);
            this.size++;
            if (this.full) {
                return;
            }
            this.tail++;
            if (this.tail < this.variableIds.length) {
                return;
            }
            this.full = true;
            this.tail = this.variableIds.length - 1;
            return;
        }
        int current = this.head;
        int previous = -1;
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (this.variableIds[current] == solverVariable.id) {
                this.weights[current] = f;
                return;
            }
            if (this.variableIds[current] < solverVariable.id) {
                previous = current;
            }
            current = this.nextIndexes[current];
        }
        // Reuse the last freed slot when full, else look for any free slot before growing.
        if (this.full) {
            currentIndex = this.tail;
            if (this.variableIds[currentIndex] != -1) {
                currentIndex = this.variableIds.length;
            }
        } else {
            currentIndex = this.tail + 1;
        }
        if (currentIndex >= this.variableIds.length && this.size < this.variableIds.length) {
            int currentIndex2 = 0;
            while (true) {
                if (currentIndex2 >= this.variableIds.length) {
                    break;
                } else if (this.variableIds[currentIndex2] != -1) {
                    currentIndex2++;
                } else {
                    currentIndex = currentIndex2;
                    break;
                }
            }
        }
        if (currentIndex >= this.variableIds.length) {
            currentIndex = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = currentIndex - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
        }
        this.variableIds[currentIndex] = solverVariable.id;
        this.weights[currentIndex] = f;
        if (previous != -1) {
            int[] iArr = this.nextIndexes;
            iArr[currentIndex] = iArr[previous];
            iArr[previous] = currentIndex;
        } else {
            this.nextIndexes[currentIndex] = this.head;
            this.head = currentIndex;
        }
        solverVariable.usageCount++;
        solverVariable.addTo(this.pool);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Unlike add, put also sets full when the entry count reaches the array length.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its last weight, or 0 when it is absent or the list is
     * empty; pool membership changes only when removeFromRow is set.
     */
    public final float remove(SolverVariable variable, boolean removeFromRow) {
        if (this.head == -1) {
            return 0.0f;
        }
        int current = this.head;
        int previous = -1;
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (this.variableIds[current] == variable.id) {
                if (current == this.head) {
                    this.head = this.nextIndexes[current];
                } else {
                    int[] iArr = this.nextIndexes;
                    iArr[previous] = iArr[current];
                }
                if (removeFromRow) {
                    variable.removeFrom(this.pool);
                }
                variable.usageCount--;
                this.size--;
                // -1 marks the slot free so the free-slot scan in add and put can find it; when
                // full, tail points here for the next insertion.
                this.variableIds[current] = -1;
                if (this.full) {
                    this.tail = current;
                }
                return this.weights[current];
            }
            int previous2 = current;
            current = this.nextIndexes[current];
            previous = previous2;
        }
        return 0.0f;
    }
}
