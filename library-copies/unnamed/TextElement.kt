// Library copy of Compose foundation's TextStringSimpleElement (the modifier element of BasicText's string node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Each property mirrors a field on the node, so create copies all eight values and update moves
 * only the ones that differ, deciding from which ones changed whether semantics, measurement or
 * drawing must be redone.
 */
internal class TextElement(
  val text : String,
  val style : IconSpec,
  val fontFamily : LayoutDirectionValue,
  val overflow : Int,
  val softWrap : Boolean,
  val maxLines : Int,
  val minLines : Int,
  val color : LongSupplier?,
) : ModifierNodeElement<TextModifierNode>() {

  override fun create() =
    TextModifierNode().also {
      it.text = text
      it.style = style
      it.fontFamily = fontFamily
      it.overflow = overflow
      it.softWrap = softWrap
      it.maxLines = maxLines
      it.minLines = minLines
      it.color = color
    }

  override fun update(node : TextModifierNode) {
    // This comparison must run before the assignment on the next line, since afterwards node.color
    // already equals color and a change would go unnoticed.
    val sameColor = color == node.color
    node.color = color
    // drawing must be redone when the color changed or the style differs in its non-layout attributes
    val textColorChanged = !sameColor ||
      (style !== node.style && !style.spanStyle.hasSameNonLayoutAttributes(node.style.spanStyle))

    var textChanged = false
    // A new string also clears textSubstitution, so a substitution made for the old text does not
    // remain in place over the new one.
    if (node.text != text) {
      node.text = text
      node.textSubstitution = null
      textChanged = true
    }

    // The layout check reads the node's old style before it is overwritten; a style whose layout
    // attributes differ forces relayout even if every other property is unchanged.
    var layoutChanged = !node.style.hasSameLayoutAttributes(style)
    node.style = style
    if (node.minLines != minLines) {
      node.minLines = minLines
      layoutChanged = true
    }
    if (node.maxLines != maxLines) {
      node.maxLines = maxLines
      layoutChanged = true
    }
    if (node.softWrap != softWrap) {
      node.softWrap = softWrap
      layoutChanged = true
    }
    if (node.fontFamily != fontFamily) {
      node.fontFamily = fontFamily
      layoutChanged = true
    }
    if (node.overflow != overflow) {
      node.overflow = overflow
      layoutChanged = true
    }

    // The layout cache is only refreshed when something that affects measuring changed, so a
    // color-only change leaves the cached layout alone.
    if (textChanged || layoutChanged) {
      val cache = node.layoutCache
      cache.text = node.text
      cache.style = node.style
      cache.fontFamily = node.fontFamily
      cache.overflow = node.overflow
      cache.softWrap = node.softWrap
      cache.maxLines = node.maxLines
      cache.minLines = node.minLines
      // The earlier flags move left by two bits and the low value 2 is set, so flags of 1 become
      // 6.
      cache.updateFlags = cache.updateFlags shl 2 or 2L
      cache.markDirty()
    }

    if (node.isAttached) {
      // Semantics are rebuilt for new text, or for a color change only when a semantics layout
      // result already exists.
      if (textChanged || (textColorChanged && node.semanticsLayoutResult != null)) {
        node.requireLayoutNode().invalidateSemantics()
      }
      if (textChanged || layoutChanged) {
        node.requireLayoutNode().invalidateMeasurements()
        node.invalidateDraw()
      }
      // A color change by itself only redraws, and a change that already triggered relayout may
      // call invalidateDraw a second time here.
      if (textColorChanged) {
        node.invalidateDraw()
      }
    }
  }

  /**
   * Each of the eight properties equals also compares is folded in with multiplier 31, and a null
   * color adds 0, so equal elements always hash alike.
   */
  override fun hashCode() : Int {
    var result = text.hashCode()
    result = 31 * result + style.hashCode()
    result = 31 * result + fontFamily.hashCode()
    result = 31 * result + overflow
    result = 31 * result + softWrap.hashCode()
    result = 31 * result + maxLines
    result = 31 * result + minLines
    result = 31 * result + (color?.hashCode() ?: 0)
    return result
  }

  override fun equals(other : Any?) : Boolean {
    if (this === other) return true
    if (other !is TextElement) return false

    if (color != other.color) return false
    if (text != other.text) return false
    if (style != other.style) return false
    if (fontFamily != other.fontFamily) return false
    if (overflow != other.overflow) return false
    if (softWrap != other.softWrap) return false
    if (maxLines != other.maxLines) return false
    if (minLines != other.minLines) return false
    return true
  }

  override fun InspectorInfo.inspectProperties() {
  }
}
