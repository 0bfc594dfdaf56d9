/*
 * Stateless Compose pieces that take their colors from AppTheme.current and their sizes from
 * shared dimension constants: a round dot, a centered toggle with a label and value content, and a
 * rounded bar. None of them holds state. The toggle shows whatever checked state it is given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.random.Random

/** Reusable Compose UI components. */
public object UiComponents {

    /** Small round dot. */
    @JvmStatic
    @Composable
    fun placeholder() {
        // The Spacer draws only its background, a circle of Dimens.dotSize in the theme's
        // indicator color.
        Spacer(
            Modifier.size(Dimens.dotSize)
                .background(AppTheme.current.colors.indicator, CircleShape)
        )
    }

    /** Column holding a toggle with its label and value content. */
    @JvmStatic
    @Composable
    fun toggle(
        isEnabled: Boolean = Random.nextBoolean(),
        defaultFontSize: Dp = BesselBaseStyles.FONT_SIZE_DIALOG_BUTTON,
        defaultLineHeight: Dp = BesselBaseStyles.LINE_HEIGHT_X_SMALL,
    ) {
        // When isEnabled is omitted, Random.nextBoolean() is evaluated on each call, so the
        // checked state can differ from one call to the next.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label and the content receive the same isEnabled that is passed as checked, so
            // all three parts show one state.
            ToggleContent(
                checked = isEnabled,
                style = CommonUtils.toggleStyle,
                label = { ToggleLabel(isEnabled) },
                content = { ToggleValues(defaultFontSize, defaultLineHeight, isEnabled) },
            )
        }
    }

    /** Small bar with rounded corners. */
    @JvmStatic
    @Composable
    fun divider() {
        // size takes width and then height, so the bar is LINE_HEIGHT_X_SMALL wide and BAR_HEIGHT
        // tall.
        Spacer(
            Modifier.size(BesselBaseStyles.LINE_HEIGHT_X_SMALL, BesselBaseStyles.BAR_HEIGHT)
                .background(AppTheme.current.colors.bar, RoundedCornerShape(Radii.small))
        )
    }
}
