package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A pure geometric test of hit containment against a Compose node.
 *
 * <p>Returns `true` when the pointer position falls inside the rectangle spanned by the node's
 * root position and its measured size. Touch / pointer event dispatch is **not** considered here;
 * the function is only a bounding-box test.
 */
public abstract class PointerHitTest {
    public static final boolean containsPoint(ModifierDelegate modifierDelegate, long pointerPosition) {
        if (modifierDelegate.getNode().isAttached()) {
            LayoutCoordinates coordinates = NodeUtils.requireLayoutNode(modifierDelegate).getCoordinates();
            if (coordinates.isAttached()) {
                // Packed root offset: the high 32 bits hold x as float bits, the low 32 bits hold
                // y.
                long bounds = coordinates.toRootOffset(0L);

                float x = Float.intBitsToFloat((int) (bounds >> 32));
                float y = Float.intBitsToFloat((int) (bounds & 0xFFFFFFFFL));
                // The measuredSize halves are plain ints, not float bits; for example, x 10 and
                // width 100 give x2 110.
                float x2 = x + (int) (modifierDelegate.measuredSize >> 32);
                float y2 = y + (int) (modifierDelegate.measuredSize & 0xFFFFFFFFL);

                float px = Float.intBitsToFloat((int) (pointerPosition >> 32));
                float py = Float.intBitsToFloat((int) (pointerPosition & 0xFFFFFFFFL));

                // The test is inclusive on all four edges, so a point exactly on the border counts
                // as inside.
                return px >= x && px <= x2 && py >= y && py <= y2;
            }
        }
        return false;
    }
}
