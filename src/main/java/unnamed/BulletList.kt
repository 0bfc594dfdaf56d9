/*
 * Renders a list of strings as one annotated text block. Each item becomes its own paragraph made
 * of a bullet, an en space and the trimmed text, and its wrapped lines are indented by
 * bulletIndent. A non-breaking space in the theme's small overline style goes between items as a
 * separator.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Indent of the wrapped lines of each bullet item.
 */
val bulletIndent = packInt(0x10)

@Composable
fun BulletList(
    list: List<String>,
    textStyle: IconSpec,
    modifier: Modifier =  Modifier,
    enabled: Boolean = true,
) {
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(restLine = bulletIndent)
    )

    StyledTextBlock(
        modifier = modifier,
        annotatedString = buildAnnotatedString {
            list.forEachIndexed { index, s ->
                withStyle(style = paragraphStyle) {
                    append(text = "\u2022")
                    append(text = "\u2002")
                    append(text = s.trim())
                }


                // No separator follows the last item, so three items get two separators, and an
                // empty list produces empty text.
                if (index < list.size - 1) {
                    withStyle(ShelfComposables.typographyLocal.current.overlineSmall.toSpanStyle()) {
                        append("\u00A0")
                    }
                }
            }
        },
        textStyle = textStyle
    )
}

// 0x10.sp, as the compiled code packs it (TextIndent's restLine is a TextUnit).
private fun packInt(value: Int): TextUnit = value.sp
