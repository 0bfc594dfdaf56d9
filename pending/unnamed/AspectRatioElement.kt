/*
 * Modifier element that passes a positive aspect ratio to an AspectRatioNode: it sets the ratio on
 * a new node in create and copies it onto an existing node in update.
 */
package unnamed

import androidx.compose.foundation.layout.AspectRatioNode

internal class AspectRatioElement(
    val aspectRatio: Float,
    val inspectorInfo: InspectorData.() -> Unit
) : ModifierElement<AspectRatioNode>() {
    /**
     * Construction fails for zero or negative ratios, so every node this element configures gets a
     * positive ratio.
     */
    init {
        // NaN also fails this check
        if (!(aspectRatio > 0f)) {
            RequireChecks.requireFailed("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun create() = AspectRatioNode().also { it.aspectRatio = aspectRatio }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    /**
     * Only the ratio decides equality, so two elements with the same ratio but different
     * inspectorInfo lambdas count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val qr = (other as? AspectRatioElement) ?: return false
        return aspectRatio == qr.aspectRatio
    }

    /**
     * Combines the ratio's hash with the fixed hash of false, so equal ratios give equal hashes,
     * as equals requires.
     */
    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun InspectorData.inspectableProperties() {
        inspectorInfo()
    }
}
