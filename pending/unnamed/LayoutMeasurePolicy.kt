/*
 * Measures children in one of three modes chosen by mode, with target and source cast to a
 * different type in each. Mode 0 passes the layout direction to a container and reports an empty
 * zero-size layout. Mode 1 sizes and positions ordinary children from rectangles that source
 * supplies, converts SelfProvider children through target, and fills the full constraint size.
 * Other modes measure every child and set a holder to whether any child is taller than an equal
 * share of the width.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect
import kotlin.jvm.functions.Function0
import kotlin.math.floor
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Measurable

public class LayoutMeasurePolicy(
    private val mode: Int,
    private val target: Any,
    private val source: Any
) : MeasurePolicy3 {

    override fun measure(
        `$this$MeasurePolicy`: QueryProvider,
        measurables: List<Measurable>,
        constraints: Long
    ): LayoutSnapshot = when (mode) {
        0 -> {
            (target as ViewContainer).parentLayoutDirection = source as LayoutDirection
            QueryProvider.queryDefault(
                `$this$MeasurePolicy`,
                0,
                0,
                DefaultLambdas.emptyLayoutPlacement
            )
        }
        1 -> {
            val placeables = measurables.filter { it.parentData !is SelfProvider }
            // Null rectangles are skipped, but the index still advances, so rectangle i always
            // measures placeables[i]; if source returns null, positions is null.
            val positions = (source as Function0<List<FloatRect?>>).invoke()?.mapIndexedNotNull { i, rect ->
                rect?.let {
                    // Sizes are floored, so left 10.2 and right 50.9 give a width of 40.
                    val width = floor(it.right - it.left).toInt()
                    val height = floor(it.bottom - it.top).toInt()
                    val placeable = placeables[i].measure(
                        ConstraintCoercion.ofSize(width, height, 5)
                    )
                    // x in the high 32 bits, y in the low 32 bits
                    val packedOffset = (Math.round(it.top).toLong() and 0xffffffffL) or
                        (Math.round(it.left).toLong() shl 32)
                    Pair(placeable, OffsetValue(packedOffset))
                }
            }
            val renderers = measurables.filter { it.parentData is SelfProvider }
            val renderables = renderers.convertList(target as Function0<List<DigestResult>>)
            
            QueryProvider.queryDefault(
                `$this$MeasurePolicy`,
                FrameTimeKt.widthOf(constraints),
                FrameTimeKt.heightOf(constraints),
                EventHandlerLambda(29, positions, renderables)
            )
        }
        else -> {
            // The constraint width is split evenly, so an empty list of children throws
            // ArithmeticException here.
            val width = FrameTimeKt.widthOf(constraints) / measurables.size
            val needWrap = (target as MutableValueHolder)
            val placeables = measurables.map {
                it.measure(FrameTimeKt.copyConstraints(constraints, 0, Int.MAX_VALUE, 0, 0, 13))
            }
            // With width 300 and three children each share is 100, so a child 120 high sets the
            // holder to true.
            needWrap.value = placeables.any { it.height > width }
            (source as MutableValueHolder).value = false
            // The layout takes the full constraint width but reports a height of 0.
            QueryProvider.queryDefault(
                `$this$MeasurePolicy`,
                FrameTimeKt.widthOf(constraints),
                0,
                PlacementLambda(7)
            )
        }
    }
}
