// Library copy of Compose foundation's LazyLayoutAnimationSpecsNode (animateItem's fade-in / placement / fade-out specs as parent data); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier;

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
