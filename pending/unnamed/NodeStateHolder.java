package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.SnapshotStateKt;

public final class NodeStateHolder {
    public final LayoutNode layoutNode;
    public final MutableState state;

    public NodeStateHolder(LayoutNode layoutNode, MeasurePolicy3 measurePolicy3) {
        this.layoutNode = layoutNode;
        this.state = SnapshotStateKt.mutableStateOf(measurePolicy3, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The cast assumes the state only ever holds a MeasurePolicy3.
     */
    public final MeasurePolicy3 getCurrentValue() {
        return (MeasurePolicy3) this.state.getValue();
    }
}
