// Library copy of Lottie (com.airbnb.lottie.animation.keyframe) FloatKeyframeAnimation, out of the build: the build uses the library itself.
package unnamed;

import java.util.List;

/**
 * Animation over float keyframes; every lookup goes through interpolateValue.
 */
public final class FloatKeyframeAnimation extends BaseKeyframeAnimation {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeState keyframeState, float f) {
        return interpolateValue(keyframeState, f);
    }

    public final float getCurrentValue() {
        // Uses the base class's start keyframe and progress, so it throws in the same way when
        // that keyframe lacks a value.
        return interpolateValue(getStartKeyframe(), getProgress());
    }

    /**
     * A missing start or end value throws first. Then an attached holder may supply the value;
     * only when there is no holder, or it answers null, does the code interpolate between the
     * keyframe's cached float ends.
     */
    public final float interpolateValue(KeyframeState keyframeState, float f) {
        Object startValue = keyframeState.startValue;
        Object start = keyframeState.startValue;
        if (startValue == null || keyframeState.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        DispatchHolder holder = this.holder;
        if (holder != null) {
            Float value = (Float) holder.populateAndGet(keyframeState.startProgress, keyframeState.endProgress, (Float) start, (Float) keyframeState.endValue, f, getFrameProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        // -3.9876458E06F marks a cached float that has not been filled in yet.
        if (keyframeState.startValueFloat == -3.9876458E06F) {
            keyframeState.startValueFloat = (Float) start;
        }
        // Each end is unboxed once and kept on the keyframe, so later calls reuse the cached
        // float.
        float startFloat = keyframeState.startValueFloat;
        if (keyframeState.endValueFloat == -3.9876458E06F) {
            keyframeState.endValueFloat = (Float) keyframeState.endValue;
        }
        return MathUtils.lerp(startFloat, keyframeState.endValueFloat, f);
    }
}
