/*
 * A modifier node that, when executed, runs an invalidation task inside RangeFinder.runInScope,
 * with a companion that maps a provided bounds value into this node's coordinate space. onPlaced
 * sets the placed flag, and resolveBounds returns null until the node is both attached and placed,
 * so bounds resolve only after the first placement and only while the source coordinator is
 * attached.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

internal class DelayedInvalidateNode : Modifier.Node(), SuspendableAction, PlacementListener {
    private var delegate: DelegatedNode? = null
    private var placed = false
    override val shouldAutoInvalidate: Boolean
        get() = false

    override suspend fun execute(
        coordinates: NodeCoordinator,
        targetProvider: DispatchLambda14,
    ) {
        val task = MultiTaskRunnable(this, coordinates, targetProvider, 8)
        RangeFinder.runInScope(InvalidateLambda(this, coordinates, targetProvider, task, null))
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        placed = true
    }


    companion object {
        fun resolveBounds(node: DelayedInvalidateNode, coordinates: NodeCoordinator, boundsProvider: DispatchLambda14): BoundsRect? {
            if (!node.isAttached || !node.placed) {
                return null // Skip if the node isn't ready
            }
            val ownCoordinates = NodeUtils.coordinatorOf(node)
            val source = coordinates.takeIf { it.isAttached } ?: return null
            val bounds = boundsProvider.invoke() ?: return null
            return bounds.translatePacked(ownCoordinates.localBoundingBoxOf(source, false).boundsPacked())
        }
    }
}
