/*
 * Draws a tri-state switch in Compose. Switch turns the checked flag into a ToggleableState and a
 * flip callback. SwitchTrack wraps the caller's modifier with toggle, ripple and sizing behaviour.
 * SwitchThumb animates two alpha layers and three colours from the state, then draws them through
 * a remembered SwitchCanvasDrawer on a canvas of fixed size. The two StrokeSpec values are built
 * once in Switch and passed down unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.floor
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.state.ToggleableState
import androidx.compose.runtime.rememberUpdatedState

internal object SwitchComponents {
    val SWITCH_PADDING: Float = 2f
    val SWITCH_THUMB_SIZE: Float = 20f
    /**
     * The border width is tied to the padding, so changing SWITCH_PADDING also changes the border.
     */
    val SWITCH_BORDER_WIDTH: Float = SWITCH_PADDING

    @Composable
    fun Switch(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: SwitchColors
    ) {
        // Rounds the stroke width down to whole pixels, for example 2.75 px becomes 2 px, so both
        // stroke specs get the same integral width.
        val strokeWidthPx = floor(LocalValues.density.current.dpToPx(SwitchStrokeDefaults.width))
        val toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
        val onClick: (() -> Unit)? = if (onCheckedChange != null) {
            // Keyed on the callback and on checked, so the remembered lambda always sends the
            // opposite of the current value; with checked = true, a click calls
            // onCheckedChange(false).
            remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
        } else {
            null
        }
        // Both specs share the same width; only thumbPadding sets cap 2. With no callback, onClick
        // stays null and the track is not clickable.
        SwitchTrack(
            state = toggleableState,
            onClick = onClick,
            thumbPadding = StrokeSpec(width = strokeWidthPx, cap = 2),
            thumbSize = StrokeSpec(width = strokeWidthPx),
            modifier = modifier,
            enabled = enabled,
            colors = colors,
        )
    }

    @Composable
    fun SwitchThumb(
        enabled: Boolean,
        state: ToggleableState,
        modifier: Modifier,
        colors: SwitchColors,
        thumbPadding: StrokeSpec,
        thumbSize: StrokeSpec
    ) {
        // The transition holds the current and target states; each layer maps both to 0 or 1 so
        // that animateValue has start and end values.
        val transition = StateTransitions.create(state)
        val targetStateHolder = transition.targetStateHolder
        val currentStateHolder = transition.currentStateHolder
        var spec = MotionSchemes.spec(MotionSchemeKey.DefaultSpatial)
        val converter = FloatConverters.converter

        // Checked layer is shown for On and Indeterminate.
        val checkedInitial = when (currentStateHolder.read() as ToggleableState) {
            ToggleableState.On, ToggleableState.Indeterminate -> 1f
            ToggleableState.Off -> 0f
        }
        val checkedTarget = when (targetStateHolder.value as ToggleableState) {
            ToggleableState.On, ToggleableState.Indeterminate -> 1f
            ToggleableState.Off -> 0f
        }
        val checkedSegment = transition.segment()
        // Uses the default spatial spec unless the segment goes from On or Indeterminate to Off,
        // in which case it uses DelaySpec(100). For example, On to Off gets the delay, while Off
        // to On and On to Indeterminate do not.
        val checkedSpec = if (checkedSegment.initialState() == ToggleableState.Off ||
            checkedSegment.targetState() != ToggleableState.Off
        ) {
            spec
        } else {
            DelaySpec(100)
        }
        val checkedAlpha = StateTransitions.animateValue(transition, checkedInitial, checkedTarget, checkedSpec, converter)

        // Indeterminate layer is shown only for Indeterminate.
        val indeterminateInitial = when (currentStateHolder.read() as ToggleableState) {
            ToggleableState.On, ToggleableState.Off -> 0f
            ToggleableState.Indeterminate -> 1f
        }
        val indeterminateTarget = when (targetStateHolder.value as ToggleableState) {
            ToggleableState.On, ToggleableState.Off -> 0f
            ToggleableState.Indeterminate -> 1f
        }
        val indeterminateSegment = transition.segment()
        // Reassigns the shared spec variable, so this must come after checkedSpec has been taken.
        // Leaving Off is immediate, entering Off uses DelaySpec(100), and any other segment keeps
        // the default spatial spec.
        if (indeterminateSegment.initialState() == ToggleableState.Off) {
            spec = AnimationSpecs.immediate()
        } else if (indeterminateSegment.targetState() == ToggleableState.Off) {
            spec = DelaySpec(100)
        }
        val indeterminateAlpha =
            StateTransitions.animateValue(transition, indeterminateInitial, indeterminateTarget, spec, converter)

        // Created once per composition slot and passed into every rebuilt drawer, so the cache
        // outlives drawer changes.
        val drawCache = remember { SwitchDrawCache() }
        val borderColor = ColorAnimations.animate(
            if (state == ToggleableState.Off) colors.uncheckedBorderColor else colors.checkedBorderColor,
            SwitchColors.colorAnimationSpec(state)
        )

        // When enabled, On and Indeterminate share a track colour; when disabled, each of the
        // three states has its own colour.
        val trackColorTarget = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedTrackColor
                ToggleableState.Off -> colors.uncheckedTrackColor
            }
        } else {
            when (state) {
                ToggleableState.On -> colors.disabledCheckedTrackColor
                ToggleableState.Indeterminate -> colors.disabledIndeterminateTrackColor
                ToggleableState.Off -> colors.disabledUncheckedTrackColor
            }
        }
        // Enabled colours animate toward their target, while disabled colours switch at once but
        // are still wrapped as state, so both branches give the same kind of value.
        val trackColor = if (enabled) {
            ColorAnimations.animate(trackColorTarget, SwitchColors.colorAnimationSpec(state))
        } else {
            rememberUpdatedState(trackColorTarget)
        }

        val thumbColorTarget = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedThumbColor
                ToggleableState.Off -> colors.uncheckedThumbColor
            }
        } else {
            when (state) {
                ToggleableState.On -> colors.disabledCheckedThumbColor
                ToggleableState.Indeterminate -> colors.disabledIndeterminateThumbColor
                ToggleableState.Off -> colors.disabledUncheckedThumbColor
            }
        }
        val thumbColor = if (enabled) {
            ColorAnimations.animate(thumbColorTarget, SwitchColors.colorAnimationSpec(state))
        } else {
            rememberUpdatedState(thumbColorTarget)
        }

        // The canvas is centred in the space it is given and sized to SWITCH_THUMB_SIZE dp.
        val canvasModifier = modifier.wrapContentSize(Alignment.Center).size(Dp(SWITCH_THUMB_SIZE))
        // The drawer is rebuilt whenever any animated value or stroke spec changes. drawCache is
        // left out of the keys because it is shared across rebuilds.
        val drawer = remember(trackColor, thumbColor, thumbSize, borderColor, checkedAlpha, indeterminateAlpha, thumbPadding) {
            SwitchCanvasDrawer(
                trackColor,
                thumbColor,
                thumbSize,
                borderColor,
                checkedAlpha,
                indeterminateAlpha,
                thumbPadding,
                drawCache
            )
        }
        Canvases.draw(canvasModifier, drawer)
    }

    @Composable
    fun SwitchTrack(
        state: ToggleableState,
        onClick: (() -> Unit)?,
        thumbPadding: StrokeSpec,
        thumbSize: StrokeSpec,
        modifier: Modifier,
        enabled: Boolean,
        colors: SwitchColors
    ) {
        // The toggle modifier is added only when there is a click handler; its unbounded ripple
        // reaches half the state layer size.
        val toggleModifier = if (onClick != null) {
            ToggleModifiers.triStateToggleable(
                state,
                null,
                Ripples.indication(bounded = false, radius = SwitchMetrics.stateLayerSize / 2),
                enabled,
                SemanticRole(1),
                onClick
            )
        } else {
            Modifier
        }
        val interactiveModifier = if (onClick != null) InteractiveSize.modifier else Modifier
        // Order matters: the caller's modifier comes first, then interactive sizing, then the
        // toggle. Padding is applied last, so it sits inside the clickable area.
        SwitchThumb(
            enabled = enabled,
            state = state,
            modifier = (modifier.then(interactiveModifier).then(toggleModifier)).padding(Dp(SWITCH_PADDING)),
            colors = colors,
            thumbPadding = thumbPadding,
            thumbSize = thumbSize,
        )
    }
}
