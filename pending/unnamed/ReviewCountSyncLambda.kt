/*
 * Handles one child AlignmentLinesOwner, and does nothing when its Q() equals Int.MAX_VALUE.
 * Otherwise it passes each (line, position) entry of childOwner.a().i to AlignmentLines.a, calling
 * z() first only when a().b is set. It then passes the keys found on each coordinator between the
 * child and the owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner

class ReviewCountSyncLambda(private val owner: AlignmentLines) :
    Lambda<Unit>(1), Function1<AlignmentLinesOwner, Unit> {

    override fun invoke(childOwner: AlignmentLinesOwner) {
        if (childOwner.Q() != Int.MAX_VALUE) {
            if (childOwner.a().b) {
                childOwner.z()
            }
            for ((line, position) in childOwner.a().i) {
                AlignmentLines.a(owner, line, position, childOwner.L())
            }
            // walk up the coordinator chain until the owner's own coordinator is reached
            var coordinator = childOwner.L().s
            while (coordinator != (owner.a as AlignmentLinesOwner).L()) {
                for (line in owner.b(coordinator).keys) {
                    AlignmentLines.a(owner, line, owner.c(coordinator, line), coordinator)
                }
                coordinator = coordinator.s
            }
        }
    }
}
