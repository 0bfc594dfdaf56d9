@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // TextUnit.packedValue, the form the compiled function takes
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text with the shared style override, as source-level Compose code calls it; the
 * compiled form is ShelfComposables.StyledText, which this runs.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = ShelfComposables.StyledText(
    text, modifier, color.value.toLong(), fontSize.packedValue, fontWeight, letterSpacing.packedValue, textDecoration,
    textAlign, lineHeight.packedValue,
    overflow.hashCode(), // a TextOverflow's hash is its Int value, the form the compiled function takes
    softWrap, maxLines, minLines, onTextLayout, style, currentComposer, 0, 0, 0,
)

/** The same with the style second: `StyledText(text, style, color)`. */
@Composable
fun StyledText(text: String, style: TextStyle, color: Color = Color.Unspecified) =
    StyledText(text, Modifier, color, style = style)
