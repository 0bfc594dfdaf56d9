/*
 * A named item with an enabled flag, whose text form is "Markdown:" followed by the name.
 */
package unnamed

/**
 * Markdown text value.
 */
open class MarkdownText(name: String, enabled: Boolean) : NamedItem(name) {
    val enabled = enabled

    override fun toString() = "Markdown:" + this.name
}
