// Library copy of Compose Material's CircularProgressIndicator (determinate and indeterminate arcs, defaultSize 40.dp and the head/tail easings); named only by ProgressArcDrawer kind 1, itself a Material determinate-indicator draw lambda copy that nothing constructs; out of the build: the build uses the library itself.
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed diameter that both composables apply after the caller's modifier, through Modifier.size.
 */
val defaultSize = 40.dp

private val headEasing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f)
private val tailEasing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
private val secondHeadEasing = CubicBezierEasing(0f, 0f, 0.65f, 1f)
private val secondTailEasing = CubicBezierEasing(0.1f, 0f, 0.45f, 1f)

/**
 * Easing for the first keyframe segment of both the endAngle and startAngle animations below.
 */
val easing: CubicBezierEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

@Composable
fun drawDeterminateArc(
    progress: Float,
    modifier: Modifier,
    color: Color,
    strokeWidth: Dp,
    trackColor: Color = ProgressColors.track,
) {
    // Out-of-range progress is clamped before the semantics and the drawer use it, so 1.3 becomes
    // 1 and -0.2 becomes 0.
    val clampedProgress = progress.coerceIn(0f, 1f)
    // Converts the dp width to pixels with the current density; butt caps end the stroke exactly
    // at the arc's angles.
    val stroke = with(LocalDensity.current) { Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt) }
    val sizedModifier = modifier
        .progressSemantics(clampedProgress)
        .size(defaultSize)
    // The drawer is rebuilt only when one of these keys changes, so recompositions with the same
    // progress and colors reuse one draw lambda.
    val onDraw = remember(trackColor, clampedProgress, stroke, color) {
        DeterminateArcDrawer(clampedProgress, trackColor, stroke, color)
    }
    Canvas(sizedModifier, onDraw)
}

@Composable
fun drawIndeterminateIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    strokeWidth: Dp = ProgressDefaults.strokeWidth,
    trackColor: Color = ProgressColors.track,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    val stroke = with(LocalDensity.current) { Stroke(width = strokeWidth.toPx(), cap = strokeCap) }
    // All four animations below share this transition, so they run on one clock.
    val infiniteTransition = rememberInfiniteTransition()
    // Number of completed rotations within one full cycle
    val currentRotation = infiniteTransition.animateValue(
        0,
        5,
        Int.VectorConverter,
        infiniteRepeatable(animation = tween(durationMillis = 6660, easing = LinearEasing)),
    )
    // One period lasts 1332 ms, so the 6660 ms cycle of currentRotation spans five of them,
    // matching its 0 to 5 range.
    val baseRotation = infiniteTransition.animateFloat(
        0f,
        286f,
        infiniteRepeatable(animation = tween(durationMillis = 1332, easing = LinearEasing)),
    )
    // Rises from 0 to 290 degrees over the first 666 ms of each 1332 ms period, then holds 290
    // until the period restarts.
    val endAngle = infiniteTransition.animateFloat(
        0f,
        290f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1332
                0f at 0 using easing
                290f at 666
            },
        ),
    )
    // Stays at 0 for the first 666 ms, then climbs to 290 by 1332 ms, so the gap to endAngle
    // widens to 290 degrees at 666 ms and closes to zero at 1332 ms.
    val startAngle = infiniteTransition.animateFloat(
        0f,
        290f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1332
                0f at 666 using easing
                290f at 1332
            },
        ),
    )
    // progressSemantics without a value marks the indicator as indeterminate for accessibility.
    val sizedModifier = modifier
        .progressSemantics()
        .size(defaultSize)
    // The animated State holders are the keys rather than their current values, so the keys stay
    // the same while the animations run and the drawer is not rebuilt every frame.
    val onDraw = remember(strokeWidth, trackColor, stroke, currentRotation, endAngle, startAngle, baseRotation, color) {
        IndeterminateArcDrawer(
            trackColor,
            stroke,
            strokeWidth,
            color,
            currentRotation,
            endAngle,
            startAngle,
            baseRotation,
        )
    }
    Canvas(sizedModifier, onDraw)
}

// Draws the arc inset by half the stroke width so that the stroke stays inside the bounds.
fun drawArc(drawScope: DrawScope, startAngle: Float, sweep: Float, color: Color, stroke: Stroke) {
    val halfStroke = stroke.width / 2
    // Only the width is used, so the arc is a circle sized from the width; e.g. 40 px wide with a
    // 4 px stroke gives halfStroke 2 and a 36 px box at (2, 2).
    val arcSize = drawScope.size.width - 2 * halfStroke
    drawScope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(halfStroke, halfStroke),
        size = Size(arcSize, arcSize),
        style = stroke,
    )
}
