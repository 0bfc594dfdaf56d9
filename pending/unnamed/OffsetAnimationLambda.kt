/*
 * Takes the horizontal or vertical part of the packed available velocity and runs the fling
 * behaviour on it inside a FlingScrollScope. It then stores the result in velocityRef on that same
 * axis, passing 0f for the other axis.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.Orientation

/**
 * Flings with the velocity along the orientation's axis and writes the velocity
 * returned by the fling back into [velocityRef].
 */
public class OffsetAnimationLambda(
    private val logic: FlingLogic,
    private val velocityRef: Ref.LongRef,
    private val available: Long
) : suspend (NestedFlingScope) -> Unit {
    override suspend fun invoke(scope: NestedFlingScope) {
        val flingScope = FlingScrollScope(1, logic, scope)
        val start = velocityRef.element
        // reverseIfNeeded is applied both before and after performFling, so the stored value comes
        // back in the caller's direction.
        val velocity = logic.reverseIfNeeded(
            if (logic.orientation == Orientation.Horizontal) VelocityBits.x(available) else VelocityBits.y(available)
        )
        val consumed = logic.reverseIfNeeded(logic.flingBehavior.performFling(flingScope, velocity))
        velocityRef.element = if (logic.orientation == Orientation.Horizontal) {
            VelocityBits.copy(start, consumed, 0.0f, 2)
        } else {
            VelocityBits.copy(start, 0.0f, consumed, 1)
        }
    }
}
