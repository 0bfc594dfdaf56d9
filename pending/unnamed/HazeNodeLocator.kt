@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import java.lang.reflect.Field

public class HazeNodeLocator(
  val logger: Logger,
  val viewCache: ViewCache,
  val nodeCache: NodeCache,
) {

  public companion object {
    // Wrapped node types that are never returned
    @JvmField
    val IGNORED_NODE_NAMES: Set<String> =
      setOf("SharedBoundsNode", "HazeEffectNode", "HazeSourceNode", "MarqueeModifierNode")

    /**
     * Returns [startNode] as a [HazeNode] unless the node it wraps is ignored, or searches the
     * delegate when [startNode] is a [DelegatingNode].
     */
    @JvmStatic
    fun findHazeNode(
      startNode: Modifier.Node?,
    ): HazeNode? {
      var node: Modifier.Node? = startNode
      var result: HazeNode? = null
      if (node is HazeNode) {
        val hazeNode: HazeNode = node
        val simpleName = hazeNode.node.javaClass.simpleName
        // An ignored wrapped type yields null; no further search is made.
        if (simpleName !in IGNORED_NODE_NAMES) {
          if (simpleName == "BackwardsCompatNode") {
            // Null when both the accessor and reflection fail, which rejects the node.
            val kindSet: Int? =
              try {
                hazeNode.node.kindSet
              } catch (e: Throwable) {
                // Fall back to reflection when the accessor is not available
                try {
                  // The field may be null when it was not found; the value is then null too.
                  val field = NodeReflection.kindSetField.value as Field?
                  val value = if (field != null) field.get(hazeNode.node) else null
                  value as? Int
                } catch (e1: Throwable) {
                  null
                }
              }
            // A compat wrapper only counts when its kind set is exactly 4
            if (kindSet == null || kindSet != 4) {
              node = null
            }
          }
        } else {
          node = null
        }
        result = node as HazeNode?
      } else if (node is DelegatingNode) {
        val delegatingNode: DelegatingNode = node
        node =
          try {
            delegatingNode.delegate
          } catch (e: Throwable) {
            // Fall back to reflection when the accessor is not available
            try {
              val field = NodeReflection.delegateField.value as Field?
              val value = if (field != null) field.get(delegatingNode) else null
              value as? Modifier.Node
            } catch (e1: Throwable) {
              null
            }
          }
        // An unreadable delegate ends the search with null.
        if (node != null) {
          result = findHazeNode(node)
        }
      }
      return result
    }
  }
}
