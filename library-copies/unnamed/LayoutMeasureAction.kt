// Library copy of Compose UI's NodeCoordinator hit-test lambda (hitNear on the next node of the entity type); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier

// Continues the hit test from the next node of the source's kind after [node].
class LayoutMeasureAction(
    val renderer: NodeCoordinator,
    val node: Modifier.Node,
    val source: HitTestChain,
    val constraints: Long,
    val callback: HitTestResult,
    val maxLines: Int,
    val enabled: Boolean,
    val elevation: Float
) : Function0<Unit> {
    /**
     * Resumes the hit test at the next node whose kind matches the source, so the search moves
     * past node.
     */
    override fun invoke() {
        val kind = source.entityType()
        val next = NodeChainUtils.nextUntil(node, kind)
        renderer.hitNear(next, source, constraints, callback, maxLines, enabled, elevation, false)
    }
}
