package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class NodeStateHolder {
    public final LayoutNode layoutNode;
    public final MutableValueHolder state;

    public NodeStateHolder(LayoutNode layoutNode, MeasurePolicy3 measurePolicy3) {
        this.layoutNode = layoutNode;
        this.state = androidx.compose.runtime.d.k(measurePolicy3);
    }

    /**
     * The cast assumes the state only ever holds a MeasurePolicy3.
     */
    public final MeasurePolicy3 getCurrentValue() {
        return (MeasurePolicy3) this.state.getValue();
    }
}
