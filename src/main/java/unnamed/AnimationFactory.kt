package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId

/**
 * A base class that R8 also used as the holder of static helpers; the helpers here are the
 * lowered code's names for Compose's animation specs and layoutId. The last Int of a lowered
 * `$default` call is the mask of parameters left to their defaults.
 */
abstract class AnimationFactory {
    companion object {
        /** spring(dampingRatio, stiffness, visibilityThreshold). */
        @JvmStatic
        fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> =
            spring(
                if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
                if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
                if (defaults and 4 != 0) null else visibilityThreshold,
            )

        /** tween(durationMillis, delayMillis, easing). */
        @JvmStatic
        fun timedSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
            tween(
                if (defaults and 1 != 0) 300 else durationMillis,
                if (defaults and 2 != 0) 0 else delayMillis,
                if (defaults and 4 != 0) FastOutSlowInEasing else easing!!,
            )

        @JvmStatic
        fun timed(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) =
            timedSpec(durationMillis, delayMillis, easing, defaults)

        /** tween() with its defaults. */
        @JvmStatic
        fun tweenSpec(): TweenSpec<Float> = tween()

        @JvmStatic
        fun layoutId(measurable: Measurable): Any? = measurable.layoutId

        @JvmStatic
        fun getLayoutId(measurable: Measurable): Any? = measurable.layoutId
    }
}
