// Library copy of Lottie Compose's LottieAnimationSizeElement (the Lottie Size modifier element: width and height on the size node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/*
Element for setting the size of the Lottie animation.
 */
data class LottieAnimationSizeElement(@JvmField val width: Int, @JvmField val height: Int) : ModifierNodeElement<LottieSizeNode>() {

    /**
     * create and update must set the same fields, or a reused node keeps stale sizes.
     */
    override fun create(): LottieSizeNode {
        return LottieSizeNode().apply {
            this.width = this@LottieAnimationSizeElement.width
            this.height = this@LottieAnimationSizeElement.height
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "Lottie Size"
        properties["width"] = width
        properties["height"] = height
    }

    /**
     * Data class equality on width and height decides when this runs on an existing node.
     */
    override fun update(node: LottieSizeNode) {
        node.width = this@LottieAnimationSizeElement.width
        node.height = this@LottieAnimationSizeElement.height
    }
}
