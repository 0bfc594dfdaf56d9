/*
 * Groups five spacing floats with styles for code blocks, block quotes, quote text and the quote
 * bar.
 */
package unnamed

class MarkdownStyle(
    val topSpacing : Float,
    val bottomSpacing : Float,
    val startSpacing : Float,
    val endSpacing : Float,
    val innerSpacing : Float,
    val codeBlock : MarkdownBlockStyle,
    val blockQuote : MarkdownBlockStyle,
    val blockQuoteText : MarkdownBlockStyle,
    val blockQuoteBar : MarkdownBarStyle
)
