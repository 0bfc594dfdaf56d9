/*
 * Defines unset markers for text style values and a copyWith that merges new paragraph settings
 * into a TextStyleParts. copyWith first checks whether any passed value would change the style and
 * returns the receiver if none would; otherwise it builds one new TextStyleParts field by field.
 */
package unnamed

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

/**
 * Zero is the int that copyWith reads as unset for textAlign, textDirection, lineBreak and
 * hyphens.
 */
val UnsetStyleValue: Int = 0

/**
 * Unspecified is what copyWith's isUnspecified check treats as keeping the current line height.
 */
val DefaultLineHeight: TextUnit = TextUnit.Unspecified

/**
 * Returns this style when no passed value changes it, else a new one with the passed values.
 * Zero ints, an unspecified [lineHeight] and null objects keep the current value.
 */
fun TextStyleParts.copyWith(
    textAlign: Int,
    textDirection: Int,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: Int,
    hyphens: Int,
    textMotion: TextMotion?,
): TextStyleParts {
    // A passed value equal to the current one also counts as no change: e.g. textAlign 3 on a
    // style whose textAlign is 3, with every other argument unset, returns this.
    if (
        (textAlign == 0 || textAlign == this.textAlign) &&
        (lineHeight.isUnspecified ||
            lineHeight == this.lineHeight) &&
        (textIndent == null || textIndent == this.textIndent) &&
        (textDirection == 0 || textDirection == this.textDirection) &&
        (platformStyle == null || platformStyle == this.platformStyle) &&
        (lineHeightStyle == null || lineHeightStyle == this.lineHeightStyle) &&
        (lineBreak == 0 || lineBreak == this.lineBreak) &&
        (hyphens == 0 || hyphens == this.hyphens) &&
        (textMotion == null || textMotion == this.textMotion)
    ) {
        return this
    }

    return TextStyleParts(
        textAlign = if (textAlign == 0) this.textAlign else textAlign,
        textDirection = if (textDirection == 0) this.textDirection else textDirection,
        lineHeight = if (lineHeight.isUnspecified) {
            this.lineHeight
        } else {
            lineHeight
        },
        textIndent = textIndent ?: this.textIndent,
        platformStyle = if (this.platformStyle != null && platformStyle == null) {
            this.platformStyle
        } else {
            platformStyle
        },
        lineHeightStyle = lineHeightStyle ?: this.lineHeightStyle,
        lineBreak = if (lineBreak == 0) this.lineBreak else lineBreak,
        hyphens = if (hyphens == 0) this.hyphens else hyphens,
        textMotion = textMotion ?: this.textMotion
    )
}
