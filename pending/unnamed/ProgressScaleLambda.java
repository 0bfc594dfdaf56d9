/*
 * Draw-scope callback that scales drawing by how far the animation's state lies below its maximum
 * component, with the transform origin at the horizontal centre and the top (0.5, 0). The variant
 * field picks the direction. The default variant stretches by (height + gap) / height, and variant
 * 0 uses the reciprocal. Height is read from the low 32 bits of packedSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressScaleLambda implements Function1 {
    public final int variant;
    public final ScrollState2 chartState;

    public ProgressScaleLambda(ScrollState2 scrollState2, int i) {
        this.variant = i;
        this.chartState = scrollState2;
    }

    // Variant 0 applies the inverse of the scale applied by the other variant.
    @Override
    public final Object invoke(Object obj) {
        float f = (float) 0.0;
        switch (this.variant) {
            case 0: {
                DrawScope2 drawScope2 = (DrawScope2) obj;
                ScrollState2 chartState = this.chartState;
                float state = chartState.animation.getState();
                float maxComponent = chartState.animation.getExpiryTime().getMaxComponent();
                // The gap clamps to 0 once the state reaches or passes the maximum, which makes
                // the scale exactly 1.
                float f3 = state < maxComponent ? maxComponent - state : f;
                drawScope2.scale(f3 > f ? 1 / ((Float.intBitsToFloat((int) (drawScope2.packedSize & 0xFFFFFFFFL)) + f3) / Float.intBitsToFloat((int) (drawScope2.packedSize & 0xFFFFFFFFL))) : 1.0f);
                drawScope2.setTransformOrigin(ComposeUiUtils.packFloatPair(0.5f, f));
                return Unit.INSTANCE;
            }
            default: {
                DrawScope2 drawScope = (DrawScope2) obj;
                ScrollState2 chartState2 = this.chartState;
                float state2 = chartState2.animation.getState();
                float maxComponent2 = chartState2.animation.getExpiryTime().getMaxComponent();
                float f2 = state2 < maxComponent2 ? maxComponent2 - state2 : f;
                // With a height of 100 and a gap of 20, this scale is 120/100 = 1.2. Variant 0
                // gets 1/1.2 ≈ 0.833 for the same inputs.
                drawScope.scale(f2 > f ? (Float.intBitsToFloat((int) (drawScope.packedSize & 0xFFFFFFFFL)) + f2) / Float.intBitsToFloat((int) (drawScope.packedSize & 0xFFFFFFFFL)) : 1.0f);
                drawScope.setTransformOrigin(ComposeUiUtils.packFloatPair(0.5f, f));
                return Unit.INSTANCE;
            }
        }
    }
}
