/*
 * Builds a shadow-drawing modifier for one fill color: spacing tokens become pixels, the theme
 * supplies the shadow color, and a remembered ShadowDrawModifier is passed to the incoming
 * modifier's p call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ComposedSpacingModifier(val fillColor: Long) {
    @Composable
    operator fun invoke(modifier: Modifier) = run {
        // Half the corner size token, so a 16 px size gives an 8 px radius.
        val cornerRadius = dpToPx(SpacingTokens.ShadowCornerSize) / 2f
        val blurRadius = dpToPx(SpacingTokens.ShadowBlur)
        val offsetY = dpToPx(SpacingTokens.ShadowOffsetY)
        val offsetX = dpToPx(SpacingTokens.ShadowOffsetX)
        val shadowColor = LocalThemeUtils.current.shadowColor
        modifier.p(
            remember(fillColor, cornerRadius, shadowColor, blurRadius, offsetX, offsetY) {
                ShadowDrawModifier(
                    fillColor = fillColor,
                    cornerRadius = cornerRadius,
                    shadowColor = shadowColor,
                    blurRadius = blurRadius,
                    offsetX = offsetX,
                    offsetY = offsetY,
                )
            },
        )
    }
}
