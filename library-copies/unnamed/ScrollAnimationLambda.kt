// Library copy of Compose foundation's scrollable fling step (runs the FlingBehavior in a scroll scope and hands the leftover velocity back); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import kotlin.jvm.internal.Ref

class ScrollAnimationLambda(
    val node: FlingNode,
    val leftoverVelocity: Ref.FloatRef,
    val initialVelocity: Float,
) : suspend (FlingDragScope, FlingTarget) -> Unit {

    override suspend fun invoke(dragScope: FlingDragScope, target: FlingTarget) {
        val scrollScope = FlingScrollScope(0, node, dragScope)
        val flingBehavior: FlingBehavior = node.flingBehavior
        // Velocity the fling left unconsumed goes back to the caller through the shared ref.
        leftoverVelocity.element = with(flingBehavior) { scrollScope.performFling(initialVelocity) }
    }
}
