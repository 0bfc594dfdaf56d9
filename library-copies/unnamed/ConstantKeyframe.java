// Library copy of Lottie (com.airbnb.lottie.animation.keyframe) ValueCallbackKeyframeAnimation, out of the build: the build uses the library itself.
package unnamed;

import java.util.Collections;

/**
 * Animation with an empty keyframe list that always answers with one fixed value; only the
 * progress changes what the holder receives.
 */
public final class ConstantKeyframe extends BaseKeyframe {
    public final Object value;

    public ConstantKeyframe(DispatchHolder dispatchHolder, Object obj) {
        super(Collections.EMPTY_LIST);
        attachHolder(dispatchHolder);
        this.value = obj;
    }

    @Override
    public final float getEndProgress() {
        // With no keyframes, the end is fixed at 1.0, the top of the progress range.
        return 1.0f;
    }

    @Override
    public final Object currentValue() {
        // The holder gets start and end progress of 0, the same value as both ends, and the stored
        // progress three times; its result is returned unchanged.
        return this.holder.populateAndGet(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    @Override
    public final Object getValue(KeyframeState keyframeState, float f) {
        return currentValue();
    }

    @Override
    public final void release() {
        if (this.holder != null) {
            super.release();
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }
}
