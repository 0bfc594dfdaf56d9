// Library copy of Coil's CrossfadeTransition (crossfades the result's drawable over a positive duration); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs a DrawableAnimator over the result's drawable for a fixed duration.
 */
public final class TimedDrawableAction implements DrawableAction {
    public final FadeTargetView fadeTarget;
    public final ImageLoadResult drawableProvider;
    public final int durationMillis;

    public TimedDrawableAction(FadeTargetView fadeTarget, ImageLoadResult imageResult, int durationMillis) {
        this.fadeTarget = fadeTarget;
        this.drawableProvider = imageResult;
        this.durationMillis = durationMillis;
        // Zero or negative durations are rejected when the action is built.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void start() {
        ImageLoadResult imageResult = this.drawableProvider;
        Drawable drawable = imageResult.getDrawable();
        TextStyleInfo styleInfo = imageResult.getRequest().styleInfo;
        boolean isMemoryCached = imageResult instanceof MemoryCachedResult;
        boolean fadeStart = false;
        // The fade starts from the beginning unless the result is a MemoryCachedResult whose
        // cached flag is set.
        if (!isMemoryCached || !((MemoryCachedResult) imageResult).cached) {
            fadeStart = true;
        }
        new DrawableAnimator(drawable, styleInfo, this.durationMillis, fadeStart);
        // Any other result type throws, and only after the animator has been created.
        if (!isMemoryCached && !(imageResult instanceof DrawableSourceMarker)) {
            throw new NoWhenBranchMatchedException();
        }
        // The target gets the crossfade: a success for a MemoryCachedResult, an error otherwise.
        DrawableAnimator animator = new DrawableAnimator(drawable, styleInfo, this.durationMillis, fadeStart);
        if (isMemoryCached) {
            this.fadeTarget.onSuccess(animator);
        } else {
            this.fadeTarget.onError(animator);
        }
    }
}
