/*
 * Places a context menu relative to the anchor held by a MenuAnchorHolder, shifted by a fixed
 * offset. It fails loudly if the anchor has not been placed yet.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.KotlinNothingValueException;

public final class ContextMenuOffset
implements ResultSource {
    public final MenuAnchorHolder anchorHolder;
    public final long offset;

    public ContextMenuOffset(MenuAnchorHolder anchorHolder, long offset) {
        this.anchorHolder = anchorHolder;
        this.offset = offset;
    }

    @Override
    public final ContextMenuData getState() {
        return ContextMenuBase.dataFor(this.anchorHolder);
    }

    @Override
    public final long computeLength(NodeCoordinates coordinates) {
        // The anchor is read from a state holder on every call, so the method sees its current
        // value. A null value means the anchor has no coordinates yet.
        NodeCoordinates anchor = (NodeCoordinates)((MutableStateHolder)this.anchorHolder.anchor).getValue();
        if (anchor != null) {
            return coordinates.positionOf(anchor, this.offset);
        }
        // The position cannot be computed without an anchor, so this fails and then throws instead
        // of returning a made-up offset.
        Checks.fail("Tried to open context menu before the anchor was placed.");
        throw new KotlinNothingValueException();
    }

    @Override
    public final Rect resolveView(NodeCoordinates coordinates) {
        // The rectangle is built from the computed position, so a missing anchor fails here the
        // same way.
        return UiHelpers3.toRect(this.computeLength(coordinates), 0L);
    }
}
