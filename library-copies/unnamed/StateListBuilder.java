// Library copy of Material Components' StateListShapeAppearanceModel.Builder (state sets and shape appearance models grown by 10, the wildcard state as default); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.util.StateSet;

/**
 * A builder that constructs a StateList from specification objects.
 */
public final class StateListBuilder {
    public int size;
    public ColorStateList2 defaultState;
    public int[][] stateSets;
    public ColorStateList2[] stateLists;
    public StateSpec pressedStateList;
    public StateSpec focusedStateList;
    public StateSpec hoveredStateList;
    public StateSpec disabledStateList;

    /**
     * The wildcard entry is added first, so it becomes defaultState.
     */
    public StateListBuilder(ColorStateList2 defaultColorState) {
        initialize();
        addState(StateSet.WILD_CARD, defaultColorState);
    }

    /**
     * This leaves the arrays null; initialize must run before addState.
     */
    public StateListBuilder() {
    }

    public final void addState(int[] stateSet, ColorStateList2 state) {
        int size = this.size;

        // The first state, or one with an empty state set, becomes the default.
        if (size == 0 || stateSet.length == 0) {
            this.defaultState = state;
        }

        // Grow both arrays by 10 when full.
        if (size >= this.stateSets.length) {
            // Example: a full list of 10 grows both arrays to 20 and copies the first 10 entries.
            int newSize = size + 10;
            int[][] newStateSets = new int[newSize][];
            System.arraycopy(this.stateSets, 0, newStateSets, 0, size);
            this.stateSets = newStateSets;

            ColorStateList2[] newStateLists = new ColorStateList2[newSize];
            System.arraycopy(this.stateLists, 0, newStateLists, 0, size);
            this.stateLists = newStateLists;

            size = this.size;
        }

        // Add new state into list.
        this.stateSets[size] = stateSet;
        this.stateLists[size] = state;
        ++this.size;
    }

    public final void initialize() {
        this.defaultState = new ColorStateList2();
        // Both parallel arrays start with room for 10 entries.
        this.stateSets = new int[10][];
        this.stateLists = new ColorStateList2[10];
    }
}
