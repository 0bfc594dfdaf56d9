@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composer

// The lowered code's names for Compose Animation's enter/exit transitions and transitions. The
// last Int of the lowered `$default` calls is the mask of parameters left to their defaults.
object Transitions {
    /** fadeIn(animationSpec, initialAlpha). */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int): EnterTransition = when {
        defaults and 3 == 3 -> fadeIn()
        defaults and 1 != 0 -> fadeIn(initialAlpha = initialAlpha)
        defaults and 2 != 0 -> fadeIn(animationSpec!!)
        else -> fadeIn(animationSpec!!, initialAlpha)
    }

    /** fadeIn over a tween of [durationMillis] after [delayMillis]. */
    @JvmStatic
    fun fadeIn(durationMillis: Int, delayMillis: Int): EnterTransition = fadeIn(tween(durationMillis, delayMillis))

    /** fadeOut(animationSpec) (target alpha 0). */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0) fadeOut() else fadeOut(animationSpec!!)

    /** fadeOut over a tween of [durationMillis]. */
    @JvmStatic
    fun fadeOut(durationMillis: Int): ExitTransition = fadeOut(tween(durationMillis))

    @JvmStatic
    fun enterTransition(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int) =
        fadeIn(animationSpec, initialAlpha, defaults)

    @JvmStatic
    fun enter(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int) =
        fadeIn(animationSpec, initialAlpha, defaults)

    @JvmStatic
    fun exitTransition(defaults: Int): ExitTransition = fadeOut()

    @JvmStatic
    fun exit(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int) = fadeOut(animationSpec, defaults)

    /** expandIn with its defaults (the lowered calls pass no other argument). */
    @JvmStatic
    fun expandIn(animationSpec: Any?, defaults: Int): EnterTransition = expandIn()

    /** shrinkOut with its defaults. */
    @JvmStatic
    fun shrinkOut(animationSpec: Any?, defaults: Int): ExitTransition = shrinkOut()

    @JvmStatic
    fun shrinkOut(animationSpec: Any?, shrinkTowards: Any?, defaults: Int): ExitTransition = shrinkOut()

    /** slideInVertically from the offset [initialOffsetY] gives for the content's height. */
    @JvmStatic
    fun slideIn(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)

    /** slideOutVertically with its defaults. */
    @JvmStatic
    fun slideOut(animationSpec: Any?, defaults: Int): ExitTransition = slideOutVertically()

    /** rememberTransition(transitionState, label) on the lowered code's composer. */
    @JvmStatic
    fun rememberTransition(transitionState: TransitionState<*>, label: String?, composer: Composer, changed: Int): Transition<Any?> =
        composer.callValue { rememberTransition(transitionState as TransitionState<Any?>, label) }

    /** updateTransition(targetState, label) on the lowered code's composer. */
    @JvmStatic
    fun updateTransition(targetState: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): Transition<Any?> =
        composer.callValue { updateTransition(targetState, label) }
}
