/*
 * Lays out a text field from a container, optional leading and trailing icons, an optional
 * placeholder, the inner text field and an optional label, tagging each non-container child with a
 * layout id ("Leading", "Trailing", "Hint", "TextField", "Label") so the measure policy can find
 * it among the children. The container is emitted first and has no id. Placeholder and text share
 * one padding modifier derived from contentPadding and the icons. calculateWidth and
 * calculateHeight turn measured child sizes into the field's pixel size, blending the label's
 * share in by labelProgress and clamping the result to the incoming constraints.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

val TextFieldMinPadding = 4.dp

@Composable
fun TextFieldLayout(
    modifier: Modifier,
    innerTextField: @Composable () -> Unit,
    placeholder: @Composable() (Modifier.() -> Unit)?,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    enabled: Boolean,
    labelProgress: Float,
    onLabelPosition: (Float) -> Unit,
    container: @Composable () -> Unit,
    contentPadding: PaddingValues
) {
    // The policy is rebuilt whenever one of these four keys changes, so a labelProgress that
    // animates frame by frame yields a new policy on each of those frames.
    val measurePolicy = remember(onLabelPosition, enabled, labelProgress, contentPadding) {
        TextFieldMeasurePolicy(onLabelPosition, enabled, labelProgress, contentPadding)
    }
    // Read here, outside the Layout content, so start and end padding resolve to the correct sides
    // in right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    Layout(
        content = {
            container()
            if (leadingIcon != null) {
                // The "Leading" id is how the measure policy picks this box out; centring keeps
                // icons of any size in the middle of the icon slot.
                Box(
                    modifier = Modifier.layoutId("Leading").then(IconContainerModifier),
                    contentAlignment = Alignment.Center
                ) {
                    leadingIcon()
                }
            }
            if (trailingIcon != null) {
                Box(
                    modifier = Modifier.layoutId("Trailing").then(IconContainerModifier),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon()
                }
            }
            val startPadding = contentPadding.calculateStartPadding(layoutDirection)
            val endPadding = contentPadding.calculateEndPadding(layoutDirection)
            // The side padding is reduced by the icon padding when an icon is present on that side.
            val textPadding = Modifier.padding(
                start = if (leadingIcon != null) {
                    (startPadding - HorizontalIconPadding).coerceAtLeast(0.dp)
                } else {
                    startPadding
                },
                end = if (trailingIcon != null) {
                    (endPadding - HorizontalIconPadding).coerceAtLeast(0.dp)
                } else {
                    endPadding
                }
            )
            if (placeholder != null) {
                // The placeholder gets the same padding as the text field so hint text and typed
                // text start at the same x position.
                placeholder(Modifier.layoutId("Hint").then(textPadding))
            }
            Box(
                modifier = Modifier.layoutId("TextField").then(textPadding),
                propagateMinConstraints = true
            ) {
                // propagateMinConstraints passes the box's minimum size on to the inner text
                // field, so it fills the whole slot it is measured into.
                innerTextField()
            }
            if (label != null) {
                // The label gets no textPadding, so its horizontal offset is left entirely to the
                // measure policy.
                Box(modifier = Modifier.layoutId("Label")) {
                    label()
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Middle width is the widest of text, placeholder and a label that shrinks as progress rises; e.g.
 * labelWidth 100 at progress 0.25 gives lerp 75, and at 1 gives 0.
 */
fun calculateWidth(
    leadingWidth: Int,
    trailingWidth: Int,
    textFieldWidth: Int,
    labelWidth: Int,
    placeholderWidth: Int,
    labelProgress: Float,
    constraints: Constraints,
    density: Float,
    paddingValues: PaddingValues
): Int {
    val middleSection = maxOf(
        textFieldWidth,
        maxOf(lerp(labelWidth, 0, labelProgress), placeholderWidth)
    )
    // Icons sit beside the middle section, so their widths add rather than compete.
    val wrappedContentWidth = middleSection + leadingWidth + trailingWidth
    // Left plus right gives the same total in either direction, so LTR is used just to sum them.
    val labelHorizontalPadding = with(paddingValues) {
        calculateLeftPadding(LayoutDirection.Ltr) + calculateRightPadding(LayoutDirection.Ltr)
    }
    // The focused label plus its padding, in pixels, scaled by progress; e.g. labelWidth 80, 32dp
    // padding, density 2 gives (80+64)*1 = 144 at progress 1 and 72 at 0.5.
    val focusedLabelWidth =
        ((labelWidth + labelHorizontalPadding.value * density) * labelProgress).roundToInt()
    val filledInputFieldWidth = maxOf(wrappedContentWidth, focusedLabelWidth)
    // Whichever of content or focused label is wider wins, then the value is clamped into the
    // constraints' min and max width.
    return constraints.constrainWidth(filledInputFieldWidth)
}

/**
 * Calculates the height of inputField or the container.
 */
fun calculateHeight(
    leadingHeight: Int,
    trailingHeight: Int,
    textFieldHeight: Int,
    labelHeight: Int,
    placeholderHeight: Int,
    labelProgress: Float,
    constraints: Constraints,
    density: Float,
    paddingValues: PaddingValues
): Int {
    // As with width, the label's height fades out of the middle section as labelProgress goes to
    // 1.
    val middleSection = maxOf(
        textFieldHeight,
        maxOf(placeholderHeight, lerp(labelHeight, 0, labelProgress))
    )
    val topTextPadding = paddingValues.calculateTopPadding().value * density
    // Top padding grows toward at least half the label's height as the label moves up; e.g. 8dp at
    // density 2 is 16px, labelHeight 40 gives max 20, so progress 0.5 yields 18.
    val topPaddingWithLabel = lerp(topTextPadding, maxOf(topTextPadding, labelHeight / 2f), labelProgress)
    val bottomTextPadding = paddingValues.calculateBottomPadding().value * density
    // The float parts are summed before one rounding, so rounding error is not stacked.
    val wrappedContentHeight = (topPaddingWithLabel + middleSection + bottomTextPadding).roundToInt()

    // An icon taller than the text content decides the height; the result is then clamped to the
    // constraints.
    return constraints.constrainHeight(
        maxOf(leadingHeight, maxOf(trailingHeight, wrappedContentHeight))
    )
}
