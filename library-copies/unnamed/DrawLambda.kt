// Library copy of Compose foundation's WrapContentNode placement lambda (aligns the placeable in the container with the node's alignment and layout direction); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DrawLambda(
    val modifier: AlignmentOwner,
    val containerSize: Long,
    val width: Int,
    val height: Int,
    val measureScope: MeasureScope,
    val placeable: Placeable
) : Lambda<Unit>(1), Function1<DismissEvent2, Unit> {

    override fun invoke(scope: DismissEvent2) {
        val alignment = modifier.alignment
        // width in the high 32 bits, height in the low 32 bits
        val size = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val layoutDirection = measureScope.layoutDirection
        val offset = alignment.align(containerSize, size, layoutDirection)
        DismissEvent2.place(scope, placeable, offset)
    }
}
