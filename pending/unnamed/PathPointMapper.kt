/*
 * Places each measured child by aligning its size inside the area given by originX and originY,
 * using the owner's alignment policy and left-to-right direction, then placing the child at the
 * resulting offset.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PathPointMapper(
    val points: Array<MeasuredChild?>,
    val owner: ContentMeasureNode,
    val originX: Int,
    val originY: Int
) : Lambda<Unit>(1), Function1<FloatTarget, Unit> {
    override fun invoke(p1: FloatTarget) {
        // Null entries are skipped, and the rest are placed in array order.
        points.forEach { placement ->
            placement?.let {
                // Sizes and offsets are packed with the first value in the high 32 bits
                val offset = owner.measurePolicy.alignment.align(
                    (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL),
                    (originX.toLong() shl 32) or (originY.toLong() and 0xffffffffL),
                    LayoutDir.Ltr
                )
                FloatTarget.place(p1, it, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            }
        }
    }
}
