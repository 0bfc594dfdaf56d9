/*
 * Builds a text style set from one ColorSet. It has a Medium-weight ladder from displayLarge at 42
 * sp down to labelLarge at 11 sp, and a Normal-weight ladder from H1 at 24 sp down to b5 at 10 sp.
 * Every style shares AppFonts.primary, 0.20 sp letter spacing and the colour that
 * colorSet.textColor() gives when the style is built. Alias getters hand out those same instances
 * under screen-specific names, and the companion's copyStyle swaps a style's colour when a
 * defaults bitmask allows it.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * colorSet is a plain constructor parameter, not a property, so it is read only while the
 * initializers run; a new colour set needs a new TypographyStyles.
 */
class TypographyStyles(colorSet: ColorSet) {

  /**
   * Line height is font size plus 4 sp in every style here: 42 gives 46, and b5's 10 gives 14.
   */
  val displayLarge = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 42.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = 0.20.sp,
    lineHeight = 46.sp
  )

  val displayMedium = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 32.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 36.sp
  )

  /**
   * displaySmall is also read as display3Medium, so edits here reach both names.
   */
  val displaySmall = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 28.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 32.sp
  )

  /**
   * headingLarge returns this same object.
   */
  val headlineLarge = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = 0.20.sp,
    lineHeight = 28.sp
  )

  /**
   * headline returns this same object.
   */
  val headlineMedium = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 22.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 26.sp
  )

  /**
   * heading, headingStyle, headingSmall and double2TextLarge all return this object, so a change
   * here alters every one of them.
   */
  val headlineSmall = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 24.sp
  )

  /**
   * smallHeadingStyle, sectionHeader and double2TextMedium return this object; at 18/22 sp it
   * matches H4 and differs only in weight.
   */
  val titleLarge = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 22.sp
  )

  /**
   * title, titleText, titleStyle, price and double2TextRegular all return this object; it has the
   * same 16/20 sp as H5 but Medium weight.
   */
  val titleMedium = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 20.sp
  )

  /**
   * cardTitle and buttonLabel return this object.
   */
  val titleSmall = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 19.sp
  )

  /**
   * bodyStrong and bodyBold return this object, which is 14 sp like b1 but Medium rather than
   * Normal.
   */
  val bodyLarge = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 18.sp
  )

  val bodyMedium = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 13.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 17.sp
  )

  val bodySmall = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 16.sp
  )

  /**
   * This is the last stored Medium style; label, labelStyle and labelText return it.
   */
  val labelLarge = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 11.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 15.sp
  )

  // Constructed but not stored
  init {
    TextStyle3(
      color = colorSet.textColor(),
      fontSize = 10.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = AppFonts.primary,
      letterSpacing = .20.sp,
      lineHeight = 14.sp
    )
  }

  // Constructed but not stored
  init {
    TextStyle3(
      color = colorSet.textColor(),
      fontSize = 32.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = AppFonts.primary,
      letterSpacing = 0.20.sp,
      lineHeight = 36.sp
    )
  }

  // Constructed but not stored
  init {
    TextStyle3(
      color = colorSet.textColor(),
      fontSize = 28.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = AppFonts.primary,
      letterSpacing = .20.sp,
      lineHeight = 32.sp,
    )
  }

  /**
   * Starts the stored Normal-weight ladder, with the same 24/28 sp as headlineLarge and differing
   * only in weight.
   */
  val H1 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 28.sp,
  )

  // Constructed but not stored
  init {
    TextStyle3(
      color = colorSet.textColor(),
      fontSize = 22.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = AppFonts.primary,
      letterSpacing = .20.sp,
      lineHeight = 26.sp,
    )
  }

  // Constructed but not stored
  init {
    TextStyle3(
      color = colorSet.textColor(),
      fontSize = 20.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = AppFonts.primary,
      letterSpacing = .20.sp,
      lineHeight = 24.sp,
    )
  }

  /**
   * No alias in this class returns H4, so it is reached only by its own name.
   */
  val H4 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 22.sp,
  )

  /**
   * subtitle and subtitleText return this object.
   */
  val H5 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 20.sp,
  )

  val h6 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 19.sp,
  )

  /**
   * body, body1, bodyStyle, bodyRegular, bodyText, bodyDefaultRegular, primaryStyle,
   * dialogBodyStyle and textStyle all return this instance, so any change here spreads to all
   * nine.
   */
  val b1 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 18.sp,
  )

  /**
   * body2 and secondaryStyle return this object.
   */
  val b2 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 13.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 17.sp,
  )

  /**
   * caption, captionStyle and captionLarge return this object.
   */
  val b3 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 16.sp,
  )

  /**
   * footnote, captionSmall and labelSmall return this object, so labelSmall is Normal weight while
   * label is Medium, both at 11 sp.
   */
  val b4 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 11.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 15.sp,
  )

  /**
   * This is the smallest stored style at 10/14 sp; overlineSmall returns it.
   */
  val b5 = TextStyle3(
    color = colorSet.textColor(),
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFonts.primary,
    letterSpacing = .20.sp,
    lineHeight = 14.sp,
  )

  // Other names of the same styles
  val body: TextStyle3 get() = b1
  /**
   * Each alias is a getter that returns the target's own instance on every read, not a copy, so
   * aliases never drift from their targets and need no initialization of their own.
   */
  val body1: TextStyle3 get() = b1
  val body2: TextStyle3 get() = b2
  val bodyStyle: TextStyle3 get() = b1
  val bodyRegular: TextStyle3 get() = b1
  val bodyText: TextStyle3 get() = b1
  val bodyDefaultRegular: TextStyle3 get() = b1
  val primaryStyle: TextStyle3 get() = b1
  val dialogBodyStyle: TextStyle3 get() = b1
  val textStyle: TextStyle3 get() = b1
  val secondaryStyle: TextStyle3 get() = b2
  val caption: TextStyle3 get() = b3
  val captionStyle: TextStyle3 get() = b3
  val footnote: TextStyle3 get() = b4
  val captionSmall: TextStyle3 get() = b4
  // The inclusions drawer's bullet text; chosen: not shown in the code (the caption's size).
  val captionLarge: TextStyle3 get() = b3
  // The smallest overline (the tour operator drawer's disclaimers, the bullets' separator); chosen: not shown in the code.
  val overlineSmall: TextStyle3 get() = b5
  val labelSmall: TextStyle3 get() = b4
  val label: TextStyle3 get() = labelLarge
  val labelStyle: TextStyle3 get() = labelLarge
  val labelText: TextStyle3 get() = labelLarge
  val bodyStrong: TextStyle3 get() = bodyLarge
  val bodyBold: TextStyle3 get() = bodyLarge
  val title: TextStyle3 get() = titleMedium
  val titleText: TextStyle3 get() = titleMedium
  val titleStyle: TextStyle3 get() = titleMedium
  val price: TextStyle3 get() = titleMedium
  val cardTitle: TextStyle3 get() = titleSmall
  val buttonLabel: TextStyle3 get() = titleSmall
  val subtitle: TextStyle3 get() = H5
  val subtitleText: TextStyle3 get() = H5
  val smallHeadingStyle: TextStyle3 get() = titleLarge
  val sectionHeader: TextStyle3 get() = titleLarge
  val heading: TextStyle3 get() = headlineSmall
  val headingStyle: TextStyle3 get() = headlineSmall
  val headingSmall: TextStyle3 get() = headlineSmall
  val headline: TextStyle3 get() = headlineMedium
  val headingLarge: TextStyle3 get() = headlineLarge
  // The booking UI's names (BookingUiUtils.AttractionDetails' header and its title's three steps,
  // PriceText's styles); chosen: not shown in the code which sizes they stand for.
  val double2TextLarge: TextStyle3 get() = headlineSmall
  val double2TextMedium: TextStyle3 get() = titleLarge
  val double2TextRegular: TextStyle3 get() = titleMedium
  /**
   * display3Medium yields displaySmall, which is 28/32 sp Medium.
   */
  val display3Medium: TextStyle3 get() = displaySmall

  /**
   * Example: defaults 0 or 2 leaves bit 0 clear, so style.copy gets Color(color.toULong());
   * defaults 1 or 3 returns style unchanged. toULong keeps the Long's bit pattern, so a negative
   * packed value passes through intact.
   */
  companion object {
    /**
     * TextStyle's copy in the lowered code's call form (`TextStyles.copyStyle(style, color, ..., defaults)`): [style]
     * with [color] (a packed colour) unless bit 0 of [defaults] keeps the style's own. The callers leave every other
     * field ([f1] to [f11], in the lowered call's order) as it is, their bits set.
     */
    @JvmStatic
    fun copyStyle(
      style: TextStyle3, color: Long, f1: Long, f2: Any?, f3: Any?, f4: Long, f5: Long, f6: Any?, f7: Any?, f8: Int,
      f9: Long, f10: Any?, f11: Any?, defaults: Int,
    ): TextStyle3 = if (defaults and 1 == 0) style.copy(color = Color(color.toULong())) else style
  }
}
