// Library copy of Compose UI's internal PlacementScope implementations (LookaheadCapablePlacementScope over a NodeCoordinator for kind 0, OuterPlacementScope over the Owner otherwise: density, alignment-line / ruler values); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.node.Owner;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

/**
 * Placement scope whose density, font scale, layout direction and width come from the source
 * object: a NodeCoordinator when kind is 0, otherwise an Owner. Alignment-line resolution only
 * does work in the coordinator case.
 */
public final class DensityDelegate2 extends DismissEvent2 {
    /**
     * Cast to NodeCoordinator or to Owner according to kind, so a mismatched pair fails with
     * ClassCastException on first use.
     */
    public final Object source;
    public final int kind;
    public DensityDelegate2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0: {
                // Kind 0 reads the font scale straight from the coordinator, while the Owner
                // branch goes through the owner's Density object.
                NodeCoordinator owner = (NodeCoordinator) source;
                return owner.getFontScale();
            }
            default: {
                Owner owner = (Owner) source;
                return owner.getDensity().getFontScale();
            }
        }
    }

    @Override
    public float calculateAlignmentLine(FilterItem alignmentLine, float currentValue) {
        FilterItem line = alignmentLine;
        switch (kind) {
            case 0: {
                NodeCoordinator lookaheadDelegate = (NodeCoordinator) source;
                float value = currentValue;
                Function2 provider = line.provider;

                float alignmentLineValue2 = value;
                if (provider != null) {
                    // A provider takes priority: it is called with this scope and the current
                    // value, and its Number result is returned without walking the chain.
                    alignmentLineValue2 = (float) ((Number) provider.invoke(this, Float.valueOf(value))).floatValue();
                } else {
                    // The chain walk runs only while the coordinator is not valid; a valid one
                    // returns currentValue unchanged.
                    if (!lookaheadDelegate.isValid) {
                        NodeCoordinator currentLookaheadDelegate = lookaheadDelegate;

                        // Walk the wrapped chain until a delegate holds a value for this line
                        float preferredDuration;
                        do {
                            // keys and values are parallel arrays, so the index of the line in
                            // keys locates its float in values; NaN marks that this coordinator
                            // has no entry.
                            ResourceResolver lineValues = currentLookaheadDelegate.alignmentLines;
                            preferredDuration = Float.NaN;
                            if (lineValues != null) {
                                int idx = ArraysKt.indexOf((FilterItem[]) lineValues.keys, line);
                                if (idx >= 0) {
                                    preferredDuration = ((float[]) lineValues.values)[idx];
                                }
                            }

                            if (!Float.isNaN(preferredDuration)) {
                                // Records the alignment against the starting coordinator's
                                // position before converting the found value into that
                                // coordinator's space.
                                currentLookaheadDelegate.setAlignment(lookaheadDelegate.getPosition(), line);
                                LayoutCoordinates targetCoords = lookaheadDelegate.getCoordinates();
                                LayoutCoordinates otherCoords = currentLookaheadDelegate.getCoordinates();
                                switch (line.orientation) {
                                    case 0:
                                        // For orientation 0 the point to map is packed as x = half
                                        // the other coordinator's width (high 32 bits of the size)
                                        // and y = the found value, then the low 32 bits (y) of the
                                        // mapped offset are kept. For example, width 100 gives x
                                        // 50.0.
                                        alignmentLineValue2 = Float.intBitsToFloat((int) (targetCoords.localPosition(otherCoords, (long) Float.floatToRawIntBits((float) ((int) (otherCoords.getSize() >> 32)) / 2.0F) << 32 | (long) Float.floatToRawIntBits(preferredDuration) & 0xffffffffL) & 4294967295L));
                                        break;
                                    default:
                                        // Other orientations put the found value in x and half the
                                        // height (low 32 bits of the size) in y, then keep the
                                        // high 32 bits (x) of the mapped offset.
                                        float horizontal = (float) (int) (otherCoords.getSize() & 4294967295L) / 2.0F;

                                        alignmentLineValue2 = Float.intBitsToFloat((int) (targetCoords.localPosition(otherCoords, (long) Float.floatToRawIntBits(preferredDuration) << 32 | (long) Float.floatToRawIntBits(horizontal) & 0xffffffffL) >> 32));
                                }

                                return alignmentLineValue2;
                            }

                            NodeCoordinator currentWrapped = currentLookaheadDelegate.getWrapped();
                            // At the end of the chain with no value found, the alignment is still
                            // recorded and the loop exits, so the method returns currentValue.
                            if (currentWrapped == null) {
                                currentLookaheadDelegate.setAlignment(lookaheadDelegate.getPosition(), line);
                                break;
                            }

                            currentLookaheadDelegate = currentWrapped;
                        } while (true);
                    }
                }

                return alignmentLineValue2;
            }
            default: {
                // Owner-backed scopes have no alignment lines of their own, so the incoming value
                // passes through.
                return currentValue;
            }
        }
    }

    @Override
    public final float getDensity() {
        switch (kind) {
            case 0: {
                NodeCoordinator owner = (NodeCoordinator) source;
                return owner.getDensity();
            }
            default: {
                Owner owner = (Owner) source;
                return owner.getDensity().getDensity();
            }
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (kind) {
            case 0: {
                NodeCoordinator owner = (NodeCoordinator) source;
                return owner.getLayoutDirection();
            }
            default: {
                Owner owner = (Owner) source;
                return owner.getLayoutDirection_2();
            }
        }
    }

    @Override
    public final int getWidth2() {
        switch (kind) {
            case 0: {
                NodeCoordinator owner = (NodeCoordinator) source;
                return owner.getWidth();
            }
            default: {
                Owner owner = (Owner) source;
                // Owner-backed scopes report the width of the owner's root node.
                return  owner.getRoot().getWidth();
            }
        }
    }
}
