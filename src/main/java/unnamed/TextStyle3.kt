package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias TextStyle3 = TextStyle

typealias AppTypography = TypographyStyles
typealias TextStyles = TypographyStyles
typealias ThemeTypography = TypographyStyles
typealias TypeScale = TypographyStyles
typealias TypographySet = TypographyStyles
typealias TypographyTheme = TypographyStyles
typealias TypographyTokens = TypographyStyles
typealias DesignTypography = TypographyStyles

/** A text style whose [color] is a packed color value, as the theme's lowered code gives it. */
fun TextStyle3(
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
): TextStyle = TextStyle(
    color = Color(color.toULong()),
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
)

/**
 * The theme's font families. The app's own text face is not in the resources (only its bold cut,
 * aeonik_700_bold, which the View code sets for prices), so the text styles use the system face.
 */
object AppFonts {
    @JvmField val primary: FontFamily = FontFamily.Default
}
