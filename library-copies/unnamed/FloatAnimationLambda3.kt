// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggable animateToWithDecay, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Resolves the target value to a position with positionOf, reads the current offset (a NaN offset
 * counts as 0) and picks one of two ways to get there. If the velocity is zero or points away from
 * the target, it calls ListStateUpdater.animateTo and zeroes velocityRef. Otherwise spec projects
 * an end point from the offset and velocity. If that projection reaches the target, an animated
 * float starting at the offset is driven toward d, with ExploreLazyColumnContent handling each
 * frame.
 */
class FloatAnimationLambda3(
    val animationState: ListState,
    val velocity: Float,
    val scope: ScopeHolder,
    val velocityRef: Ref.FloatRef,
    val spec: Interpolator2
) {
    suspend operator fun invoke(scope: ScrollState, animatable: ValueSource, value: Any?) {
        val valueSource = animatable as FloatValueSource
        val d = valueSource.positionOf(value)

        // A NaN position means the value has no position, so nothing animates and velocityRef is
        // left unchanged.
        if (d.isNaN()) return

        val ref = Ref.FloatRef()
        // With a NaN offset and d = 50, the start is 0 and the distance is 50.
        val f = if (animationState.currentOffset().isNaN()) 0.0f else animationState.currentOffset()
        ref.element = f

        // The list is already at the target, so the method returns and velocityRef keeps its
        // value.
        if (f == d) return

        val m = velocity
        // For example, f = 0, d = 100 and velocity = -20 give -2000, which is below 0, so the
        // fling is heading away from the target.
        if ((d - f) * m < 0.0f) {
            // Direction mismatch
            ListStateUpdater.animateTo(animationState, m, scope, valueSource, value, this.scope)
            velocityRef.element = 0.0f
            return
        }

        if (m == 0.0f) {
            ListStateUpdater.animateTo(animationState, m, scope, valueSource, value, this.scope)
            velocityRef.element = 0.0f
            return
        }

        // With m > 0 the projection must reach at least d; with m < 0 it must reach at most d.
        val decayTarget = ComposeHelpers3.sumAxisValues(spec, f, m)
        val currentVelocity = velocity
        val andDecayValue = if (currentVelocity > 0.0f) {
            decayTarget >= d
        } else {
            decayTarget <= d
        }

        if (andDecayValue) {
            // The decayed value reaches the target, so animate to it instead of decaying
            val targetAnimation = ComposeUiUtils2.createAnimatedFloat(ref.element, currentVelocity, 28)
            // The frame handler receives the target d, ref holding the start offset, the scope and
            // velocityRef.
            val frameHandler = ExploreLazyColumnContent(d, ref, scope, velocityRef)
            AnimationKt.animateToValue(targetAnimation, spec, false, frameHandler)
        } else {
            // velocityRef is zeroed only on the animateTo paths, never on the animated-float path.
            ListStateUpdater.animateTo(animationState, currentVelocity, scope, valueSource, value, this.scope)
            velocityRef.element = 0.0f
        }
    }
}
