/*
 * Compose helpers for boxed sections. SectionContent draws a Surface holding a Column: an optional
 * title and text block goes first, stacked by a custom layout, and the caller's content follows.
 * IconWithBackground wraps its children into rows with a custom measure policy.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposeLayouts {
    val titleModifier = Modifier.padding(start = 24.dp, end = 24.dp)
    val textModifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
    val largeSpacing = 40.sp
    val mediumSpacing = 36.sp
    val smallSpacing = 38.sp

    @Composable
    fun ColumnScope.TitleAndText(title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?) {
        val measurePolicy = remember {
            // Stacks the title and the text below each other.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
                // With no children, both width and height are 0. A 100×20 title and an 80×40 text
                // give a 100×60 block, and the text is placed at y=20.
                val width = placeables.maxOfOrNull { it.width } ?: 0
                val height = placeables.sumOf { it.height }
                layout(width, height) {
                    var y = 0
                    placeables.forEach {
                        it.placeRelative(0, y)
                        y += it.height
                    }
                }
            }
        }
        Layout(
            content = {
                if (title != null) {
                    Box(titleModifier.layoutId("title").align(Alignment.Start)) {
                        title()
                    }
                }

                if (text != null) {
                    Box(textModifier.layoutId("text").align(Alignment.Start)) {
                        text()
                    }
                }
            },
            modifier = Modifier.weight(1f, false),
            measurePolicy = measurePolicy
        )
    }

    @Composable
    fun SectionContent(
        content: @Composable () -> Unit,
        modifier: Modifier,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            Column {
                TitleAndText(title, text)

                content()
            }
        }
    }

    @Composable
    fun IconWithBackground(size: Dp, padding: Dp, icon: @Composable () -> Unit) {
        val measurePolicy = remember {
            // Places the children in rows, starting a new row when the width runs out.
            MeasurePolicy { measurables, constraints ->
                val horizontalSpacing = size.roundToPx()
                val verticalSpacing = padding.roundToPx()
                // Zero minimums let each child keep its own size.
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                val positions = ArrayList<IntOffset>(placeables.size)
                var x = 0
                var y = 0
                var rowHeight = 0
                var width = 0
                placeables.forEach { placeable ->
                    if (x > 0 && x + placeable.width > constraints.maxWidth) {
                        x = 0
                        y += rowHeight + verticalSpacing
                        rowHeight = 0
                    }
                    positions.add(IntOffset(x, y))
                    // Width tracks the rightmost child edge, so the trailing gap is left out.
                    width = maxOf(width, x + placeable.width)
                    x += placeable.width + horizontalSpacing
                    rowHeight = maxOf(rowHeight, placeable.height)
                }
                // Height is the last row's top plus its tallest child.
                layout(width, y + rowHeight) {
                    placeables.forEachIndexed { index, placeable -> placeable.place(positions[index]) }
                }
            }
        }
        Layout(content = icon, measurePolicy = measurePolicy)
    }
}
