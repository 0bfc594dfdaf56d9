/*
 * Renders a block-quote node in Compose as a padded column with a quote bar drawn behind it. Each
 * child becomes one of three things: a nested quote rendered recursively with the same style, a
 * line-high spacer for an end of line, or a markdown element. The gaps between children come from
 * the theme's paragraph padding and depend on whether the previous child was a nested quote.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

object TextNodeRenderer {
    @JvmStatic
    @Composable
    fun renderNodeContent(content: String, node: MarkdownNode, style: QuoteStyle) {
        // The style's own color wins; the theme's content color is used only when the style leaves
        // it Unspecified.
        val textColor = if (style.color != Color.Unspecified) {
            style.color
        } else {
            ThemeLocals.contentColor.current.color
        }

        val barWidth = ThemeLocals.strokes.current.barWidth
        val spacing = ThemeLocals.spacing.current
        val quotePadding = spacing.quotePadding
        val paragraphPadding = spacing.paragraphPadding
        val bottomSpacing = paragraphPadding.calculateBottomPadding()
        val barShape = spacing.barShape
        val textStyles = ThemeLocals.textStyles.current

        // The drawer is rebuilt only when the bar width, shape or color changes between
        // recompositions.
        val strongStyle = remember(barWidth, barShape, textColor) {
            QuoteBarDrawer(barWidth, barShape, textColor)
        }

        Column(modifier = Modifier.drawBehind(strongStyle).padding(quotePadding)) {
            // An end-of-line spacer is as tall as the body font size in dp, roughly one text line.
            val lineHeight = with(LocalDensity.current) {
                ThemeLocals.typography.current.body.textStyle.fontSize.toDp()
            }

            // Set while the previous child was a nested quote
            var afterQuote = false
            node.children.forEachIndexed { index, child ->
                when (child.type) {
                    ElementTypes.BLOCK_QUOTE -> {
                        // Example with children [text, quote, quote, text]. The first text gets
                        // top padding. The quote at index 1 gets a bottom-spacing gap above it,
                        // and the quote at index 2 gets none. The last text gets top padding
                        // because it follows a quote, and bottom spacing because it is last.
                        if (!afterQuote && index != 0) {
                            Spacer(Modifier.height(bottomSpacing))
                        }
                        renderNodeContent(content = content, node = child, style = style)
                        afterQuote = true
                    }

                    // An end of line leaves afterQuote unchanged, so a text child after a quote
                    // and an end of line still gets top padding.
                    TokenTypes.EOL -> {
                        Spacer(Modifier.height(lineHeight))
                    }

                    else -> {
                        if (index == 0 || afterQuote) {
                            Spacer(Modifier.height(paragraphPadding.calculateTopPadding()))
                        }
                        MarkdownBlocks.renderElement(child, textStyles, content, false, true)
                        // Bottom spacing is added only when the last child is an element; a quote
                        // or end of line in last place adds none.
                        if (index == node.children.lastIndex) {
                            Spacer(Modifier.height(bottomSpacing))
                        }
                        afterQuote = false
                    }
                }
            }
        }
    }
}
