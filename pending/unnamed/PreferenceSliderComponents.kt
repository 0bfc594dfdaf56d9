/*
 * Draws a two-position toggle: a rounded track with a circular thumb that can be tapped or dragged
 * between an off anchor and an on anchor. PreferenceSlider owns the drag state, keeps it in step
 * with the caller's value through two effects, and puts tapping and horizontal dragging onto one
 * modifier chain. PreferenceSliderTrack then paints the track and places the thumb from the
 * state's offset. Both share one interaction source, whose press and drag events raise the thumb's
 * shadow and elevation. Every size comes from the dp constants on the object.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.roundToInt
import okhttp3.Cache
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SliderState

object PreferenceSliderComponents {
    val ThumbSize = 34f
    val LabelGap = 14f
    val EdgePadding = 20f
    val IconSize = 24f
    val BorderWidth = 2f
    val ItemHeight = 34f
    val ContentPadding = 20f
    /**
     * 34 minus 20 gives 14, which is the thumb's travel: the component is 34 dp wide and the thumb
     * is 20 dp (EdgePadding), so the thumb has 14 dp to move.
     */
    val ItemGap = ItemHeight - ContentPadding
    val DefaultRange = QuantityRange(100, null, 6)
    val MinimumStep = 1f
    /**
     * The thumb's elevation in dp while it is pressed or dragged (6) versus at rest (1).
     */
    val SelectedStep = 6f
    val MaxDuration = 125f

    @Composable
    fun PreferenceSlider(
        value: Boolean,
        onValueChange: ((Boolean) -> Unit)?,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: Cache?,
        colors: SliderColors,
    ) {
        // With no source passed in, a remembered one is used so the same instance survives
        // recomposition; this one source feeds toggling, dragging and the thumb's indication.
        val resolvedInteractionSource = interactionSource ?: remember { Cache() }
        val density = LocalDensity.current
        val currentDensity = density
        // Converted with the current density, for example 14 dp becomes 28 px at density 2.
        val gapPx = with(currentDensity) { PreferenceSliderComponents.ItemGap.dp.toPx() }
        val totalBarLengthPx = with(currentDensity) { PreferenceSliderComponents.MaxDuration.dp.toPx() }

        // Never shown on screen; flipping it only restarts the second effect below, which is keyed
        // on it.
        var isDragInProgress by remember { mutableStateOf(false) }

        // Keyed on the pixel values, so a density change rebuilds the state with new anchor
        // positions.
        val sliderState = remember(gapPx, totalBarLengthPx) {
            val anchors = MapAnchors(
                LinkedHashMap<Boolean, Float>().apply {
                    // Off sits at offset 0 px and on sits at gapPx, so the thumb offset runs from
                    // 0 to gapPx.
                    put(false, 0f)
                    put(true, gapPx)
                },
            )
            SliderState(
                value,
                { distance: Float -> distance * 0.5f },
                { totalBarLengthPx },
                PreferenceSliderComponents.DefaultRange,
                { _: Boolean -> true },
            ).apply {
                this.anchors = anchors
                // Snapping sets the starting position without animation, so the first frame
                // already matches value.
                snapToValue(value)
            }
        }

        // These let the long-lived effect below read the latest callback and value without
        // restarting on every recomposition.
        val currentOnValueChange by rememberUpdatedState(onValueChange)
        val currentValue by rememberUpdatedState(value)

        // Reports values settled by dragging back to the caller.
        LaunchedEffect(sliderState) {
            // snapshotFlow emits each time the state's value changes, and collectLatest drops the
            // handling of a value once a newer one arrives.
            snapshotFlow { sliderState.value }
                .collectLatest { newValue ->
                    if (currentValue != newValue) {
                        currentOnValueChange?.invoke(newValue)
                        // Flipping the flag restarts the effect below; if the caller did not adopt
                        // newValue, value still differs from the state and the thumb animates back
                        // to it.
                        isDragInProgress = !isDragInProgress
                    }
                }
        }

        // Moves the thumb whenever the external value changes.
        LaunchedEffect(value, isDragInProgress) {
            // This guard skips animation when the state already matches, for example right after
            // the caller accepts a dragged value.
            if (value != sliderState.value) {
                sliderState.animateTo(value)
            }
        }

        val layoutDirection = LocalLayoutDirection.current
        val isRtl = layoutDirection == LayoutDirection.Rtl

        // Without a callback there is no toggle, no minimum touch target and no dragging, so the
        // component only displays its value.
        val toggleModifier =
            if (onValueChange != null) {
                Modifier.toggleable(value, resolvedInteractionSource, enabled, Role.Switch, onValueChange)
            } else {
                Modifier
            }
        val touchTargetModifier =
            if (onValueChange != null) {
                Modifier.minimumInteractiveComponentSize()
            } else {
                Modifier
            }

        val componentModifier =
            modifier.then(touchTargetModifier)
                .then(toggleModifier)
                .draggable(
                    sliderState.draggableState,
                    Orientation.Horizontal,
                    enabled && onValueChange != null,
                    resolvedInteractionSource,
                    false,
                    onDragStopped = { velocity -> sliderState.settle(velocity) },
                    reverseDirection = isRtl,
                )
                .wrapContentSize(Alignment.Center)
                .padding(PreferenceSliderComponents.BorderWidth.dp)
                .requiredSize(PreferenceSliderComponents.ItemHeight.dp, PreferenceSliderComponents.ContentPadding.dp)

        Box(modifier = componentModifier) {
            PreferenceSliderTrack(
                checked = sliderState.value,
                enabled = enabled,
                colors = colors,
                thumbValue = { sliderState.offset },
                interactionSource = resolvedInteractionSource,
            )
        }
    }

    @Composable
    fun BoxScope.PreferenceSliderTrack(
        checked: Boolean,
        enabled: Boolean,
        colors: SliderColors,
        thumbValue: () -> Float,
        interactionSource: Cache,
    ) {
        // Holds the press and drag interactions still in progress; when it is not empty, the thumb
        // is being touched.
        val animatedColor = remember { SnapshotStateList<Any>() }
        // Tracks the press and drag interactions that raise the thumb.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> animatedColor.add(interaction)
                    is PressInteraction.Release -> animatedColor.remove(interaction.press)
                    is PressInteraction.Cancel -> animatedColor.remove(interaction.press)
                    is DragInteraction.Start -> animatedColor.add(interaction)
                    is DragInteraction.Stop -> animatedColor.remove(interaction.start)
                    is DragInteraction.Cancel -> animatedColor.remove(interaction.start)
                }
            }
        }
        // The value is 6 while any interaction is active and 1 otherwise, and it sets both the
        // shadow and the overlay elevation.
        val targetScaleFactor = if (!animatedColor.isEmpty()) PreferenceSliderComponents.SelectedStep else PreferenceSliderComponents.MinimumStep
        // The track colour is picked from four options, by enabled first and then by checked.
        val trackColor by rememberUpdatedState(
            if (enabled) {
                if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor
            } else {
                if (checked) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
            },
        )

        Canvas(Modifier.align(Alignment.Center).fillMaxSize(1f)) {
            val strokeWidth = PreferenceSliderComponents.LabelGap.dp.toPx()
            // Insetting the ends by half the 14 dp stroke keeps the round caps inside the canvas;
            // on a 34 dp width the line runs from 7 to 27 dp.
            val strokeRadius = strokeWidth / 2
            drawLine(
                trackColor,
                Offset(strokeRadius, center.y),
                Offset(size.width - strokeRadius, center.y),
                strokeWidth,
                StrokeCap.Round,
            )
        }

        val thumbColor by rememberUpdatedState(
            if (enabled) {
                if (checked) colors.checkedThumbColor else colors.uncheckedThumbColor
            } else {
                if (checked) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
            },
        )
        val elevationOverlay = LocalElevationOverlay.current
        // For example, an ambient elevation of 0 while pressed gives the overlay 6 dp.
        val absoluteElevation = LocalAbsoluteElevation.current + targetScaleFactor.dp
        // Surface-coloured thumbs get the elevation overlay applied.
        val resolvedThumbColor =
            if (thumbColor == MaterialTheme.colors.surface && elevationOverlay != null) {
                elevationOverlay.apply(thumbColor, absoluteElevation)
            } else {
                thumbColor
            }
        // Changes in checked, enabled or elevation tint fade in instead of jumping.
        val animatedThumbColor by animateColorAsState(resolvedThumbColor)

        Spacer(
            Modifier.align(Alignment.CenterStart)
                .offset { IntOffset(thumbValue().roundToInt(), 0) }
                .indication(interactionSource, ripple(bounded = false, radius = PreferenceSliderComponents.IconSize.dp))
                .requiredSize(PreferenceSliderComponents.EdgePadding.dp)
                .shadow(targetScaleFactor.dp, CircleShape, clip = false)
                .background(animatedThumbColor, CircleShape),
        )
    }
}
