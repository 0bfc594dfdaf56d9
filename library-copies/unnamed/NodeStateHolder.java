// Library copy of Compose UI's IntrinsicsPolicy (a layout node's measure policy held in snapshot state); nothing in the app names it, out of the build: the build uses the library itself.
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
