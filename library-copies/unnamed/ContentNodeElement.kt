// Library copy of Compose's DraggableAnchorsElement (the modifier element of DraggableAnchorsNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ContentNodeElement<T>(
    val sizeAnimation: ContentSizeAnimation,
    val measurementFunction: (T, T) -> Any?,
    val animationSpec: SpringBuilder
) : ModifierNodeElement<AnimatedContentSizeNode>() {
    /**
     * Sets the same three fields as update, so a new node and an updated node end up alike.
     */
    override fun create(): AnimatedContentSizeNode =
        AnimatedContentSizeNode().apply {
            this.sizeAnimation = this@ContentNodeElement.sizeAnimation
            this.measurementFunction = this@ContentNodeElement.measurementFunction
            this.animationSpec = this@ContentNodeElement.animationSpec
        }

    override fun update(node: AnimatedContentSizeNode) {
        node.apply {
            this.sizeAnimation = this@ContentNodeElement.sizeAnimation
            this.measurementFunction = this@ContentNodeElement.measurementFunction
            this.animationSpec = this@ContentNodeElement.animationSpec
        }
    }

    /**
     * Compose uses this to decide whether to call update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeElement<*>) return false
        if (sizeAnimation != other.sizeAnimation) return false
        // The function and the spec are compared by identity.
        if (measurementFunction !== other.measurementFunction) return false
        return animationSpec === other.animationSpec
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = sizeAnimation.hashCode()
        result = 31 * result + measurementFunction.hashCode()
        return 31 * result + animationSpec.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        // No inspector properties are reported.
    }
}
