package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * Animates from 0 to [targetValue] with [animationSpec] inside the receiving scroll scope
 *
 * @param previousValue value reached by the previous animation step
 */
fun ScaleAnimationLambda(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    previousValue: Ref.FloatRef
): suspend ScrollScope.() -> Unit = {
    animate(0f, targetValue, animationSpec = animationSpec) { value, _ ->
        previousValue.element += scrollBy(value - previousValue.element)
    }
}
