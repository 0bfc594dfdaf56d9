/*
 * Draws an AnnotatedString with Material 3 Text after giving its links the caller's colours.
 * StyledTextBlock remembers a recoloured copy of the string, and withLinkColors builds that copy.
 * The copy keeps the text, span styles and paragraph styles, and re-adds each Url or Clickable
 * link with colour styles merged over its own style.
 */
package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's text block for an [AnnotatedString] (BulletList's bullets, annotateLinks' linked text): the text in
 * [textStyle], in [color] where one is given. Colours come packed, as the callers hand them ([Color.value]); the
 * text's clickable links take [linkColor], and [hoverColor] / [pressedColor] while hovered or pressed.
 */
@Composable
fun StyledTextBlock(
    annotatedString: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    linkColor: Long = color,
    hoverColor: Long = linkColor,
    pressedColor: Long = hoverColor,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // The copy is rebuilt only when the string or a link colour changes. [color] is not a key
    // because only Text uses it.
    val text = remember(annotatedString, linkColor, hoverColor, pressedColor) {
        // toULong keeps the bits of a Long made from Color.value, so each packed colour turns back
        // into the same Color.
        annotatedString.withLinkColors(Color(linkColor.toULong()), Color(hoverColor.toULong()), Color(pressedColor.toULong()))
    }
    // A null overflow falls back to Clip, and null inline content falls back to an empty map.
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontWeight = fontWeight,
        overflow = overflow ?: TextOverflow.Clip,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent ?: emptyMap(),
        onTextLayout = onTextLayout,
        style = textStyle,
    )
}

// The same text with each clickable link's styles given the link colours (its own styles, e.g. an underline, kept).
private fun AnnotatedString.withLinkColors(link: Color, hover: Color, pressed: Color): AnnotatedString {
    val links = getLinkAnnotations(0, length)
    // With no links the same instance is returned and nothing is rebuilt.
    if (links.isEmpty()) return this
    // The builder starts from the plain text, so each style has to be added again.
    val builder = AnnotatedString.Builder(text)
    spanStyles.forEach { builder.addStyle(it.item, it.start, it.end) }
    paragraphStyles.forEach { builder.addStyle(it.item, it.start, it.end) }
    links.forEach { range ->
        val annotation = range.item
        // merge lays only the colour over the link's own style. For example, an underlined link
        // with link colour red stays underlined and turns red, and the same happens for the
        // hovered and pressed colours.
        val base = annotation.styles?.style ?: SpanStyle()
        val styles = TextLinkStyles(
            style = base.merge(SpanStyle(color = link)),
            hoveredStyle = base.merge(SpanStyle(color = hover)),
            pressedStyle = base.merge(SpanStyle(color = pressed)),
        )
        // The link is recreated with its tag or URL and its listener unchanged, and only its
        // styles are replaced.
        val colored = when (annotation) {
            is LinkAnnotation.Clickable -> LinkAnnotation.Clickable(annotation.tag, styles, annotation.linkInteractionListener)
            is LinkAnnotation.Url -> LinkAnnotation.Url(annotation.url, styles, annotation.linkInteractionListener)
            else -> annotation
        }
        // The smart cast picks the addLink overload that matches each link type.
        when (colored) {
            is LinkAnnotation.Clickable -> builder.addLink(colored, range.start, range.end)
            is LinkAnnotation.Url -> builder.addLink(colored, range.start, range.end)
        }
    }
    return builder.toAnnotatedString()
}
