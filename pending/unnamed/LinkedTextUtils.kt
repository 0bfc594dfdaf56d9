@file:JvmName("LinkedTextUtils")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier

@Composable
fun annotateLinks(
    text: String,
    links: List<LinkInfo>,
    onLinkClicked: ReferenceDispatcher2,
    modifier: Modifier,
    color: Long,
    linkColor: Long = TextColorDefaults.linkColor,
    hoverColor: Long = linkColor,
    pressedColor: Long = hoverColor,
    minLines: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle3
) {
    // The builder to build the annotated string
    val annotatedLinkString = buildAnnotatedString {
        // Pointer to the next part of the text to be added
        var renderOffset = 0
        // Sorting lets one offset walk left to right, so links may be passed in any order.
        links.sortedBy { it.startIndex }.forEach { link ->
            //extract start and end 'index'
            val start = link.startIndex
            val end = link.endIndex
            when {
                start > renderOffset -> {
                    //if link start index > current offset then we have a non-link segment
                    //before link start index append remaining text from offset to this link start index
                    append(text.substring(renderOffset, start))
                }
                // A link starting before the previous link's end is dropped whole, so overlapping
                // links keep only the earliest.
                start < renderOffset -> {
                    //case when we have an overlap between links, skip
                    return@forEach
                }
                else -> {
                    //change nothing link start index is same as current offset,
                    // meaning no non link text to append
                }
            }
            // URL links are shown with a masked text, other links with their own text
            val linkString = when (link.type) {
                // The masked text can differ in length from the source span, so output positions
                // stop matching source indices.
                ContactType.URL -> stringResource(R.string.velvizo_messaging_link_mask)
                else -> text.substring(link.startIndex, link.endIndex)
            }
            // Append the link text, underline it and make it clickable
            val linkStart = length
            append(linkString)
            val linkEnd = length
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), linkStart, linkEnd)
            val linkStyles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
            addLink(
                LinkAnnotation.Clickable(
                    tag = link.payload,
                    styles = linkStyles,
                    linkInteractionListener = remember(onLinkClicked, link) {
                        LinkInteractionListener { onLinkClicked(link) }
                    }
                ),
                linkStart,
                linkEnd
            )
            // Advances by the source end index, not linkEnd, since the offset walks the original
            // text.
            renderOffset = end
        }
        // Appends text after the last link. With no links the whole text is appended unchanged.
        if (renderOffset < text.length) {
            append(text.substring(renderOffset))
        }
    }
    StyledTextBlock(
        minLines = minLines,
        maxLines = maxLines,
        color = color,
        linkColor = linkColor,
        hoverColor = hoverColor,
        pressedColor = pressedColor,
        annotatedString = annotatedLinkString,
        inlineContent = null,

        modifier = modifier,
        fontWeight = null,
        textStyle = textStyle,
        overflow = null,
        onTextLayout = onTextLayout,
        softWrap = softWrap
    )
}
