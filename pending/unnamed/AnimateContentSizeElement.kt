package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Alignment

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
        node.alignment = Alignment.TopStart
    }

    /**
     * The alignment and the null listener are constants, so adding them keeps hashCode consistent
     * with an equals that compares only animationSpec.
     */
    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + Alignment.TopStart.hashCode()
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
        properties["alignment"] = Alignment.TopStart
        properties["finishedListener"] = null
    }
}
