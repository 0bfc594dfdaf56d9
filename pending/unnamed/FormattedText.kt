/*
 * Wraps a text body, stored as its string form, with a flag saying whether it is HTML; equality
 * and hashing use only those two values, never the descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
class FormattedText(
    body: Any,
    private val isHtml: Boolean,
    inlineContent: SerialDescriptor?
) : Element() {
    private val body: String = body.toString()

    init {
        // Only a null or inline descriptor passes; any other throws IllegalArgumentException, and
        // the descriptor is not kept after construction.
        require(inlineContent == null || inlineContent.isInline)
    }

    override fun getBody(): String = body

    override fun isHtml(): Boolean = isHtml

    override fun equals(other: Any?): Boolean {
        return this === other || other != null && FormattedText::class.java == other.javaClass &&
            isHtml == (other as FormattedText).isHtml &&
            body == other.body
    }

    override fun hashCode(): Int {
        return isHtml.hashCode() * 31 + body.hashCode()
    }

    override fun toString(): String {
        // HTML bodies go through StringEscaper.appendEscaped into a fresh builder; plain bodies
        // are returned as stored.
        if (isHtml) {
            val output = StringBuilder()
            StringEscaper.appendEscaped(body, output)
            return output.toString()
        }
        return body
    }
}
