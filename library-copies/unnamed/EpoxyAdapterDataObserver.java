// Library copy of Epoxy's EpoxyVisibilityTracker data observer (keeps tracked item positions in step with adapter changes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Receives adapter change callbacks and shifts the stored positions in the shared state's records
 * so they keep pointing at the same items. Any record it shifts also sets the state's dirty flag.
 */
public final class EpoxyAdapterDataObserver extends AdapterDataObserver {
    public final EpoxyState state;

    public EpoxyAdapterDataObserver(EpoxyState epoxyState) {
        this.state = epoxyState;
    }

    /**
     * Returns true when there is no RecyclerView or its adapter is not an instance of
     * com.airbnb.epoxy.a. Every callback below then returns without touching the state.
     */
    public static boolean isNotEpoxyAdapter(RecyclerView recyclerView) {
        return recyclerView == null || !(recyclerView.getAdapter() instanceof com.airbnb.epoxy.a);
    }

    @Override
    public final void onChanged() {
        EpoxyState epoxyState = this.state;
        if (isNotEpoxyAdapter(epoxyState.recyclerView)) {
            return;
        }
        // A full change leaves no position worth keeping, so pending models and records are
        // cleared rather than shifted, and the dirty flag is raised.
        epoxyState.pendingModels.clear();
        epoxyState.items.clear();
        epoxyState.dirty = true;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        EpoxyState epoxyState = this.state;
        if (isNotEpoxyAdapter(epoxyState.recyclerView)) {
            return;
        }
        for (EpoxyItemRecord epoxyItemRecord : (ArrayList<EpoxyItemRecord>) epoxyState.items) {
            int i3 = epoxyItemRecord.position;
            // Records at or after the insert start move on by the inserted count. For example,
            // inserting 2 items at 3 turns position 5 into 7, while position 2 stays.
            if (i3 >= i) {
                epoxyState.dirty = true;
                epoxyItemRecord.position = i3 + i2;
            }
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        EpoxyState epoxyState = this.state;
        if (isNotEpoxyAdapter(epoxyState.recyclerView) || isNotEpoxyAdapter(epoxyState.recyclerView)) {
            return;
        }
        for (EpoxyItemRecord epoxyItemRecord : (ArrayList<EpoxyItemRecord>) epoxyState.items) {
            int i3 = epoxyItemRecord.position;
            // A single item moves from i to i2, and the moved record takes i3 + i2 - i, which is
            // i2. Moving 2 to 5 sends the records at 3..5 back one step to 2..4; moving 5 to 2
            // sends the records at 2..4 forward to 3..5.
            if (i3 == i) {
                epoxyItemRecord.position = (i2 - i) + i3;
                epoxyState.dirty = true;
            } else if (i < i2) {
                if (i + 1 <= i3 && i3 <= i2) {
                    epoxyItemRecord.position = i3 - 1;
                    epoxyState.dirty = true;
                }
            } else if (i > i2 && i2 <= i3 && i3 < i) {
                epoxyItemRecord.position = i3 + 1;
                epoxyState.dirty = true;
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        EpoxyState epoxyState = this.state;
        if (isNotEpoxyAdapter(epoxyState.recyclerView)) {
            return;
        }
        for (EpoxyItemRecord epoxyItemRecord : (ArrayList<EpoxyItemRecord>) epoxyState.items) {
            int i3 = epoxyItemRecord.position;
            // Records at or after the removal start move back by the removed count. For example,
            // removing 2 items at 3 turns position 6 into 4.
            if (i3 >= i) {
                epoxyState.dirty = true;
                epoxyItemRecord.position = i3 + (-i2);
            }
        }
    }
}
