// Library copy of Compose foundation's SnapFlingBehavior (performFling over a decay spec and a snap animation spec); nothing in the app names it (only the other copies of that cluster: FloatAnimationRunner, DragValueHandler, their continuations, AnimationSource, and FlingAnimation.rememberFlingState, which nothing calls), out of the build: the build uses the library itself.
package unnamed

import kotlin.math.abs

public class FloatAnimationRunner(
    private val scrollState: ScrollTargetProvider,
    private val decayProvider: Interpolator2<Float>,
    private val flingBehavior: AnimationCallback2,
) : FlingHandler {

    private val context: IdentityEffectFactory = CoroutineUtils.identityEffect

    /**
     * Equality and hashCode both use the same three constructor fields, which keeps them
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FloatAnimationRunner) {
            other.flingBehavior == flingBehavior && other.decayProvider == decayProvider && other.scrollState == scrollState
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return 31 * (31 * flingBehavior.hashCode() + decayProvider.hashCode()) + scrollState.hashCode()
    }

    public override suspend fun performFling(scope: FlingScope, initialVelocity: Float): Float {
        // Flings with a callback that does nothing.
        return animateAndGetDelta(scope, initialVelocity) {}
    }

    suspend fun animateFling(
        scope: FlingScope,
        initialValue: Float,
        velocity: Float,
        lambda: FloatDecrementAction,
    ): AnimatedValue<*, *> {
        // When either the value or the velocity is zero, a value is built directly and nothing is
        // animated.
        return if (abs(initialValue) == 0.0f || abs(velocity) == 0.0f) {
            ComposeUiUtils2.createAnimatedFloat(initialValue, velocity, 28)
        } else {
            val easing = decayProvider

            // The decay target decides between decaying and a direct animation.
            val flingBehaviorValue =
                if (abs(ComposeHelpers3.sumAxisValues(easing, 0.0f, velocity)) >= abs(initialValue)) {
                    TaggedDelegate(easing, 19)
                } else {
                    MultiRoleHandler2(flingBehavior, 28)
                }.animateTo(scope, initialValue, velocity, lambda)

            flingBehaviorValue.animatedValue
        }
    }

    private suspend fun runAnimation(
        scope: FlingScope,
        summand: Float,
        v: (Float) -> Unit,
    ): FlingResult {
        val result = CoroutineLauncher.withContext(context, AnimationBlock(this, summand, v, scope, null))

        // Once the block finishes, the callback is invoked one last time with 0.
        v(0.0f)

        return result
    }

    private suspend fun animateAndGetDelta(
        scope: FlingScope,
        initialValue: Float,
        v: (Float) -> Unit,
    ): Float {
        val animationResult = runAnimation(scope, initialValue, v)

        val consumedDelta = animationResult.value as Float
        val momentum = animationResult.animatedValue

        // When the consumed delta is zero, 0 is returned whatever the momentum holds.
        return if (consumedDelta != 0.0f) {
            momentum.value as Float
            momentum.velocity as Float
        } else {
            0.0f
        }
    }
}
