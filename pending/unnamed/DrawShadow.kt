/*
 * Draws a vertical line of the given color, with the radius as stroke width, at the start
 * padding's x under left-to-right layout, from the top padding down to the height minus the bottom
 * padding.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DrawShadow(
    val radius: Float,
    val offset: EdgePadding,
    val color: Long
) : (PaintScope) -> Unit {

    override fun invoke(ip: PaintScope) {
        val strokeWidth = ip.toPx(radius)
        val direction = LayoutDirection.Ltr
        val startX = ip.toPx(PaddingModifiers.startPadding(offset, direction))
        val startY = ip.toPx(offset.top)
        // Packs x bits high and y bits low; the height is read back from the size's low 32 bits
        // the same way.
        val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 4294967295L)
        val endX = ip.toPx(PaddingModifiers.startPadding(offset, direction))
        val endY = Float.fromBits((ip.getSize_NH_jbRc() and 4294967295L).toInt()) - ip.toPx(offset.bottom)
        val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 4294967295L)
        ip.drawLine(color, start, end, strokeWidth)
    }
}
