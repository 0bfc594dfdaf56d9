package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

// ModifierExtensions.kt's modifiers that the product page does not need, moved unchanged: their factories are
// R8-merged lambda classes (TrackSwitchContent, ComposedPaddingModifier, DefaultSize, TestTagModifier,
// CaptureStrictSizes, GradientBackground) and helpers (pointerCallback, pointerInputModifier, applyModifier,
// minSize) that no file holds under these names; point each at its real modifier when its caller comes in.

fun Modifier.withProperties(isEnabled: Boolean, properties: Modifier.() -> Modifier) = then(
    Modifier.pointerCallback(isEnabled, properties)
)

/**
 * composed builds GradientBackground separately at each composition site.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float) =
    composed(
        factory = {
            GradientBackground(colors, angle)
        }
    )

fun Modifier.withSizeC() = pointerInputModifier { TrackSwitchContent() }

fun Modifier.withSizeF() = pointerInputModifier { ComposedSpacingModifier() }

fun Modifier.withDefaultSize() = pointerInputModifier { DefaultSize() }

fun Modifier.asLink() = applyModifier(CaptureStrictSizes(Dimens.large))

fun Modifier.asRole() = applyModifier(CaptureStrictSizes(Dimens.medium))

// Grows the height to at least minimumClickableTargetSize and pads vertically by half of the missing height.
fun Modifier.minimumClickableTargetWithPadding(minTouchTargetDp: Float): Modifier =
    this
        .minSize(
            height = maxOf(minimumClickableTargetSize, minTouchTargetDp.dp).value
        )
        .padding(
            vertical = ((minimumClickableTargetSize - minTouchTargetDp.dp)
                .coerceAtLeast(0.dp)
                .value) / 2f
        )

/**
 * For minTouchTargetDp 32 the height is 44dp with 6dp vertical padding. For 48 the height is 48dp
 * with no padding.
 */
private val minimumClickableTargetSize = 44.dp
