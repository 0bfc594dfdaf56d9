// Library copy of Compose foundation-layout (androidx.compose.foundation.layout) HorizontalAlignNode, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier$Node;

/**
 * Sets the horizontal cross-axis alignment in the parent data that a row or column reads for this
 * child.
 */
public final class ParentDataNode extends Modifier$Node implements ParentDataModifierNode {
    public AlignmentSpec alignment;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData rowColumnParentData;
        // Any incoming RowColumnParentData is reused and updated in place. A null or any other
        // type is dropped, and a fresh instance is made below.
        if (parentData instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) parentData;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        AlignmentSpec alignment = this.alignment;
        // Each call wraps the current alignment in a new HorizontalCrossAlignment and leaves the
        // object's other fields as they were.
        rowColumnParentData.crossAxisAlignment = new HorizontalCrossAlignment(alignment);
        return rowColumnParentData;
    }

}
