package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

fun Modifier.withProperties(isEnabled: Boolean, properties: Modifier.() -> Modifier) = then(
    Modifier.pointerCallback(isEnabled, properties)
)

/**
 * ifTrue and ifFalse build on a fresh Modifier and are then chained, so they cannot drop earlier
 * modifiers. With condition false and no ifFalse, this is returned unchanged.
 */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null
): Modifier = if (condition) {
    then(Modifier.ifTrue())
} else if (ifFalse != null) {
    then(Modifier.ifFalse())
} else {
    this
}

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

fun Modifier.withSizeD() = pointerInputModifier { TopNavBarContent() }

fun Modifier.withSizeE() = pointerInputModifier { ComposedPaddingModifier() }

fun Modifier.withSizeF() = pointerInputModifier { ComposedSpacingModifier() }

/**
 * Applies withSizeD first, then withSizeE.
 */
fun Modifier.withBothPaddings() = this.withSizeD().withSizeE()

fun Modifier.withDefaultSize() = pointerInputModifier { DefaultSize() }

fun Modifier.asLink() = applyModifier(CaptureStrictSizes(Dimens.large))

fun Modifier.asRole() = applyModifier(CaptureStrictSizes(Dimens.medium))

fun Modifier.withTestTag(rawId: String) = pointerInputModifier { TestTagModifier(rawId) }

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
