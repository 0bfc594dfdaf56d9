/*
 * Acts as a suspend function object that runs one of six animation routines, chosen by variant
 * when invoked. The fields target, progress and argument are untyped inputs that each routine
 * casts back to its own types, so a mismatch throws ClassCastException. The secondary constructors
 * fix variant to 1, 0 and 3. Variants 2, 4 and 5 come only from the primary constructor. Variant 3
 * alone uses the TaskScope passed to invoke.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension
import kotlin.coroutines.coroutineContext
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.compose.animation.core.AnimationScope
import com.google.android.material.animation.MotionSpec
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.isActive
import kotlinx.coroutines.coroutineScope

// One of several animation blocks, selected by variant
class ProgressAnimationLambda(
    private val target: Any?,
    private val progress: Float,
    private val argument: Any?,
    private val variant: Int
) : suspend (TaskScope) -> Unit {

    /**
     * Arguments are reordered so the batch becomes target and newSize becomes argument.
     */
    constructor(progress: Float, batch: Batch, newSize: NavBackStackEntry2) :
            this(batch, progress, newSize, 1)

    constructor(scope: ActivityComponentManager, targetValue: Float, interaction: AnimationSpec2?) :
            this(scope, targetValue, interaction, 0)

    /**
     * Target and progress are unused by variant 3, hence null and 0.
     */
    constructor(value: AnimationScope) : this(null, 0f, value, 3)

    override suspend fun invoke(scope: TaskScope) {
        when (variant) {
            0 -> runCancelableAnimation(target as ActivityComponentManager, progress, argument as AnimationSpec2?)
            1 -> animateDefault(target as Batch, progress, argument as NavBackStackEntry2)
            2 -> animateToTarget(target as ScrollState, progress, argument as ScopeHolder)
            3 -> animateWithCoroutine(scope, argument as AnimationScope)
            4 -> animateHolder(target as AnimatedValueHolder, progress, argument as MotionSpec)
            else -> animateFloatProgress(target as FlowAbortException, progress, argument as OffsetValue)
        }
    }

    private suspend fun runCancelableAnimation(
        scope: ActivityComponentManager,
        targetValue: Float,
        interpolator: AnimationSpec2?
    ) {
        // Animates only when the current state value differs from targetValue, with both compared
        // as Dimension values.
        if (!(Dimension(scope.targetValueState.value.value) == Dimension(targetValue))) {
            val current = scope.targetValueState.value.value
            // For a current value of 0 the spec is ErrorEvent(0L); for any other value every
            // branch test fails and the spec is null.
            val animationSpec: AnimationSpec2? = when {
                (Dimension(current) == Dimension(0.0f)) -> ErrorEvent(0L)
                else -> when {
                    (Dimension(current) == Dimension(0.0f)) -> LinearSpec()
                    else -> when {
                        (Dimension(current) == Dimension(0.0f)) -> EaseSpec()
                        else -> null
                    }
                }
            }
            DimensionAnimations.animateDimension(scope, targetValue, animationSpec, interpolator)
        }
    }

    private suspend fun animateDefault(
        batch: Batch,
        delta: Float,
        newSize: NavBackStackEntry2
    ) {
        // A positive delta seeks toward the current target state, and zero animates to newSize. A
        // negative delta does nothing, for example -0.5.
        if (delta > 0.0f) {
            batch.seekTo(delta, batch.targetState.value)
        }
        if (delta == 0.0f) {
            // Without a transition there is nothing to animate, so it returns.
            val children = batch.transition ?: return
            // Skipped when both current and target state already equal newSize.
            if (!(batch.currentState.value == newSize && batch.targetState.value == newSize)) {
                val action = AnimateToValueLambda(batch, newSize, children, null)
                MutexOps.mutate(batch.mutex, action)
            }
        }
    }

    private suspend fun animateToTarget(
        flow: ScrollState,
        targetPosition: Float,
        collector: ScopeHolder
    ) {
        val animatableFloat = flow.animatable
        animatableFloat.animateFloat(targetPosition, collector)
    }

    private suspend fun animateWithCoroutine(
        scope: TaskScope,
        value: AnimationScope
    ) {
        // The scale is read once and reused on every frame.
        val previousProgress = AnimationScale.fromContext(scope.coroutineContext)
        // Loops once per frame until the scope is cancelled.
        while (scope.isActive) {
            val target = ProgressEvent2(value, previousProgress)
            FrameClocks.of(coroutineContext).awaitFrame(target)
        }
    }

    private suspend fun animateHolder(
        holder: AnimatedValueHolder,
        targetValue: Float,
        spec: MotionSpec
    ) {
        holder.animatable.animateFloat(targetValue, spec)
    }

    private suspend fun animateFloatProgress(
        target: FlowAbortException,
        myInitialState: Float,
        offset: OffsetValue
    ) {
        val holder = target.holder
        // Here coroutineScope suspends until the AnimationBlock and any children it starts have
        // finished.
        coroutineScope(
            AnimationBlock(false, holder, myInitialState, offset.packed, 0L, 0L, null)
        )
    }
}
