// Library copy of Compose UI's MeasureScope.layout MeasureResult (fixed width, height, alignment lines, placement block); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Fixed measure result built from width, height, alignment-line map and placement block.
 */
public final class SimpleMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;

    public SimpleMeasureResult(int i, int i2, Map map, Function1 function1) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = function1;
    }

    @Override
    public final Map getValues() {
        return this.alignmentLines;
    }

    /**
     * No-op; every field is final, so nothing is recomputed.
     */
    @Override
    public final void invalidate() {
    }

    @Override
    public final Function1 getTransformer() {
        return this.placementBlock;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
