/*
 * Serves as a one-argument callback. Kind 0 adds packed to an animated offset and stores the sum
 * in a DragOffsetState. Kind 1 clips drawing to a band around an inset-based cut-out. Any other
 * kind strikes a line through an UNAVAILABLE AvailabilityItem. Every kind returns Unit.
 */
package unnamed

import androidx.core.graphics.Insets

// Offset and drawing callbacks; [kind] picks the one that invoke() runs.
class CanvasFunction(
    @JvmField val target: Any,
    @JvmField val packed: Long,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * This constructor always builds kind 1, with the Insets as target.
     */
    constructor(packed: Long, insets: Insets) : this(insets, packed, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val offsetState = target as DragOffsetState
                val offset = PackedOffset.plus(((p1 as AnimatedValue).current() as PackedOffset).packed, packed)
                offsetState.setOffset(offset)
                // onChange runs only after the new offset is stored.
                offsetState.onChange.invoke()
            }
            1 -> {
                val insets = target as Insets
                val scope = p1 as DrawingScope
                // packed holds the cut-out width in the high and its height in the low 32 bits
                val width = Float.fromBits((packed shr 32).toInt())
                if (width > 0f) {
                    val inset = scope.dpToPx(ClipDefaults.inset)
                    val start = scope.dpToPx(insets.startPadding(scope.layoutDirection)) - inset
                    val factor = 2f
                    // For example, with inset 4, start padding 20 and width 100: start is 16 and
                    // right is 8 + 116 = 124. In left-to-right layouts, left is 16.
                    var right = inset * factor + (width + start)
                    val left = when (scope.layoutDirection) {
                        // In right-to-left layouts, the band is mirrored off the canvas width.
                        // With width 400, left is 400 − 124 = 276 and right is 400 − 16 = 384.
                        LayoutDir.Rtl -> Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()) - right
                        else -> start.coerceAtLeast(0f)
                    }
                    when (scope.layoutDirection) {
                        LayoutDir.Rtl -> right = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()) -
                            start.coerceAtLeast(0f)
                        else -> {}
                    }
                    val height = Float.fromBits((packed and 0xffffffffL).toInt())
                    // The band is centred on y = 0 and extends half the packed height each way.
                    val top = -height / factor
                    val bottom = height / factor
                    val context = scope.drawingContext()
                    val previousSize = context.getSize_NH_jbRc()
                    context.canvas().save()
                    // The restore sits in finally, so the clip cannot leak into later drawing even
                    // if drawInner throws.
                    try {
                        context.transform().clipRect_N_I0leg(left, top, right, bottom, 0)
                        scope.drawInner()
                    } finally {
                        CanvasRestore.restore(context, previousSize)
                    }
                } else {
                    scope.drawInner()
                }
            }
            else -> {
                val item = target as AvailabilityItem
                val scope = p1 as CanvasScope
                if (item.status == AvailabilityStatus.UNAVAILABLE) {
                    // diagonal strike from bottom-left to top-right
                    val inset = StrikeDefaults.inset
                    val startX = 0f + inset
                    val startY = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) - inset
                    // Points are packed with x in the high and y in the low 32 bits. The line runs
                    // from (inset, height − inset) to (width − inset, inset).
                    val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                    val end = ((Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()) - inset).toRawBits()
                        .toLong() shl 32) or (startX.toRawBits().toLong() and 0xffffffffL)
                    CanvasScope.drawLine(scope, packed, start, end, 3f, 0, 496)
                }
            }
        }
        return Unit
    }
}
