package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class ParentDataNode2 extends Modifier.Node implements ParentDataModifierNode {
    public SpatialSpec widthMod;
    public SpatialSpec heightMod;
    public SpatialSpec paddingMod;

    /**
     * Returns itself as the parent data, ignoring both density and the incoming object.
     */
    @Override
    public final Object modifyParentData(Density density, Object obj) {
        return this;
    }
}
