/*
 * Static bridges that cast plain Objects to AnimatedVectorDrawable and
 * Animatable2.AnimationCallback before calling the platform methods. This lets callers hold these
 * types as Object. A wrong type throws ClassCastException, and unregisterCallback returns the
 * platform's boolean result.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;

public abstract class AnimatedVectorDrawableHelper {
    public static void clearCallbacks(Object drawable) {
        ((AnimatedVectorDrawable) drawable).clearAnimationCallbacks();
    }

    public static void registerCallback(Object drawable, Object callback) {
        ((AnimatedVectorDrawable) drawable).registerAnimationCallback((Animatable2.AnimationCallback) callback);
    }

    public static boolean unregisterCallback(Object drawable, Object callback) {
        return ((AnimatedVectorDrawable) drawable).unregisterAnimationCallback((Animatable2.AnimationCallback) callback);
    }
}
