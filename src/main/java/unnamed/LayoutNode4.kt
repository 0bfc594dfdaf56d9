/*
 * Describes one view in a captured layout tree: its class, id, visibility, position, size, scroll,
 * transform, accessibility fields and child nodes. Parent and sibling links are stored as element
 * ids rather than references. appendChild is the step that sets those links, and equals and
 * hashCode then compare them. shallowCopy duplicates a node's own fields but not its children,
 * sibling link or transient properties. equals and hashCode cover the same fields, floats
 * included, so equal nodes hash equal.
 */
package unnamed

import android.graphics.Matrix

public class LayoutNode4(

    public val nodeType: Int,
    public val viewClassName: String,
    public val viewId: String? = null,
    public val isHidden: Boolean = false,
    public val tagName: String = "div",

    public val x: Int,
    public val y: Int,
    public val opacity: Float = 0f,
    public val width: Int,
    public val height: Int,

    public val scrollX: Int = 0,
    public val scrollY: Int = 0,

    public val transform: Matrix? = null,

    public var tabIndex: Int? = null,
    public val contentDescription: String? = null,

    public var childIndex: Int? = null,
    public val childNodes: MutableList<LayoutNode4> = mutableListOf(),

    public val isEnabled: Boolean = false,
    public val elevation: Float? = null,
    public val scaleX: Float = 1f,
    public val scaleY: Float = 1f,

    @Transient public var debugLabel: String? = null,
    @Transient public val transientProps: TransientProps = TransientProps(),
) : ElementDescriptor(nodeType, ElementKind.Element.elementType) {
  /**
   * Id of the next sibling under the same parent. It is set on this node only when another child
   * is appended after it, so the last child keeps null.
   */
  public var siblingIndex: Int? = null

  /**
   * Links the new child both ways by id. For a parent P that already has child A, appending C sets
   * C.childIndex to P's elementId and A.siblingIndex to C's elementId. The first child of P gets
   * no sibling update. Both nodes' hashCode change as a result, so keep them out of hash-based
   * collections while building.
   */
  public fun appendChild(node: LayoutNode4) {
    node.childIndex = elementId
    val lastChild = childNodes.lastOrNull()
    if (lastChild != null) {
      lastChild.siblingIndex = node.elementId
    }
    childNodes.add(node)
  }

  /**
   * siblingIndex is not a constructor parameter, so the copy starts with it null. childIndex is
   * copied, so the copy still names the original parent. The fresh child list and fresh
   * TransientProps mean the copy shares no mutable collection with the original.
   */
  public fun shallowCopy(): LayoutNode4 = LayoutNode4(
    nodeType = nodeType,
    viewClassName = viewClassName,
    viewId = viewId,
    isHidden = isHidden,
    tagName = tagName,
    x = x,
    y = y,
    opacity = opacity,
    width = width,
    height = height,
    scrollX = scrollX,
    scrollY = scrollY,
    transform = transform,
    tabIndex = tabIndex,
    contentDescription = contentDescription,
    childIndex = childIndex,
    childNodes = mutableListOf(),
    isEnabled = isEnabled,
    elevation = elevation,
    scaleX = scaleX,
    scaleY = scaleY,
    debugLabel = debugLabel,
    transientProps = TransientProps(),
  )

  /**
   * childNodes is compared with list equality, which calls each child's equals in turn. Two nodes
   * are therefore equal only if their whole subtrees match field by field, including the transient
   * debugLabel and transientProps.
   */
  override fun equals(other: Any?): Boolean {

    if (this === other) return true

    if (other !is LayoutNode4) {
      return false
    }

    if (nodeType != other.nodeType) return false
    if (viewClassName != other.viewClassName) return false
    if (viewId != other.viewId) return false
    if (isHidden != other.isHidden) return false
    if (tagName != other.tagName) return false

    if (x != other.x) return false
    if (y != other.y) return false

    // Explicit compareTo on Float uses total ordering, so NaN matches NaN and 0.0 differs from
    // -0.0, which matches Float.hashCode.
    if (opacity.compareTo(other.opacity) != 0) return false
    if (width != other.width) return false
    if (height != other.height) return false

    if (scrollX != other.scrollX) return false
    if (scrollY != other.scrollY) return false

    if (transform != other.transform) return false
    if (tabIndex != other.tabIndex) return false
    if (contentDescription != other.contentDescription) return false

    if (childIndex != other.childIndex) return false
    if (siblingIndex != other.siblingIndex) return false
    if (childNodes != other.childNodes) return false
    if (isEnabled != other.isEnabled) return false

    // The casts to Any? make this a boxed equals, giving the same NaN and signed-zero behaviour as
    // the compareTo checks.
    if (elevation as Any? != other.elevation as Any?) return false
    if (scaleX.compareTo(other.scaleX) != 0) return false
    if (scaleY.compareTo(other.scaleY) != 0) return false

    if (debugLabel != other.debugLabel) return false

    if (transientProps != other.transientProps) return false

    return true
  }

  /**
   * Folds every field that equals compares, using the usual 31 multiplier. Because siblingIndex,
   * childIndex, tabIndex, debugLabel and childNodes can change after construction, the result
   * changes when the node or any descendant is mutated.
   */
  override fun hashCode(): Int {
    var result = nodeType.hashCode()
    result = 31 * result + viewClassName.hashCode()
    result = 31 * result + (viewId?.hashCode() ?: 0)
    // unused slot, hashed as 0
    result = 31 * result

    result = 31 * result + isHidden.hashCode()
    result = 31 * result + tagName.hashCode()

    result = 31 * result + x
    result = 31 * result + y

    // Float.hashCode is based on the float's bits, which stays consistent with the compareTo check
    // in equals.
    result = 31 * result + opacity.hashCode()
    result = 31 * result + width
    result = 31 * result + height

    result = 31 * result + scrollX
    result = 31 * result + scrollY

    result = 31 * result + (transform?.hashCode() ?: 0)
    // two unused slots, hashed as 0
    result = 31 * 31 * result
    result = 31 * result + (tabIndex?.hashCode() ?: 0)
    // two unused slots, hashed as 0
    result = 31 * 31 * result
    result = 31 * result + (contentDescription?.hashCode() ?: 0)

    result = 31 * result + (childIndex?.hashCode() ?: 0)
    result = 31 * result + (siblingIndex?.hashCode() ?: 0)
    result = 31 * result + childNodes.hashCode()
    result = 31 * result + isEnabled.hashCode()

    result = 31 * result + (elevation?.hashCode() ?: 0)
    result = 31 * result + scaleX.hashCode()
    result = 31 * result + scaleY.hashCode()

    result = 31 * result + (debugLabel?.hashCode() ?: 0)

    result = 31 * result + transientProps.hashCode()

    return result
  }

  override fun toString(): String = "[$viewClassName $viewId] [xy=$x,$y] [wh=$width}x$height]"
}
