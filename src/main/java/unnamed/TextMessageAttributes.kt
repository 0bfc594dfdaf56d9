/*
 * Wraps one text string as ArticleAttributes; equality comes from the data class, and toString
 * includes the text.
 */
package unnamed

data class TextMessageAttributes(
    val text: String,
) : ArticleAttributes {
    override fun toString(
    ): String {
        return "NimbusTextMessageAttributes(" +
                "text=" + text +
                ")"
    }
}
