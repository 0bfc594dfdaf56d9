// Library copy of Compose animation's animateContentSize modifier element (SizeAnimationModifierElement: animation spec, TopStart alignment, no finished listener); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class AnimateContentSizeElement(
    private val animationSpec: FiniteAnimationSpec4<IntSize>
) : ModifierNodeElement<AnimateContentSizeNode>() {

    override fun create(): AnimateContentSizeNode {
        return AnimateContentSizeNode(
            animationSpec,
        )
    }

    /**
     * The alignment is always reset to TopStart, whatever the node held before.
     */
    override fun update(node: AnimateContentSizeNode) {
        node.animationSpec = animationSpec
        node.alignment = Alignment3.TopStart
    }

    /**
     * The alignment and the null listener are constants, so adding them keeps hashCode consistent
     * with an equals that compares only animationSpec.
     */
    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + Alignment3.TopStart.hashCode()
        result = 31 * result + null.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AnimateContentSizeElement) return false
        if (other.animationSpec != animationSpec) return false
        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "animateContentSize"
        properties["animationSpec"] = animationSpec
        properties["alignment"] = Alignment3.TopStart
        properties["finishedListener"] = null
    }
}
