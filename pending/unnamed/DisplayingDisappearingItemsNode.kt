/*
 * Draws the recorded layers of disappearing items beneath the node's own content, and links the
 * node's lifecycle to a shared DisappearingItemsAnimator. onAttach registers the node on the
 * animator, draw reads the animator's disappearing list, and onDetach cleans the animator up and
 * resets its index state. animator is lateinit, so it must be set before the node is attached or
 * drawn.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.util.fastForEach

class DisplayingDisappearingItemsNode : Modifier.Node(), DrawModifierNode {
  lateinit var animator: DisappearingItemsAnimator

  override fun ContentDrawScope.draw() {
    // Move each recorded layer from its own top-left to the item's stored offset before drawing it.
    animator.disappearing.fastForEach { item ->
      val layer = item.animationHandle
      if (layer != null) {
        // The shift is the stored offset minus the layer's top-left: velocity (100, 40) with
        // topLeft (10, 10) gives (90, 30).
        val dx = item.velocity.x.toFloat() - layer.topLeft.x
        val dy = item.velocity.y.toFloat() - layer.topLeft.y
        translate(dx, dy) {
          drawLayer(layer)
        }
      }
    }
    drawContent()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayingDisappearingItemsNode) return false
    return animator == other.animator
  }

  override fun hashCode(): Int = animator.hashCode()

  override fun onAttach() {
    animator.displayingNode = this
  }

  override fun onDetach() {
    animator.cleanup()
    animator.keyIndexMap = null
    animator.firstVisibleIndex = -1
  }

  override fun toString(): String = "DisplayingDisappearingItemsNode(animator=" + animator + ")"
}
