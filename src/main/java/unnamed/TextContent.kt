/*
 * Sends a string as an HTTP body, encoded once at construction with the content type's charset, or
 * with UTF-8 when the content type has none.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import kotlin.text.Charsets
import kotlin.text.take

internal class TextContent(
    private val text: String,
    override val contentType: ContentType
) : OutgoingContent.ByteArrayContent() {
    /**
     * Encoding eagerly makes contentLength a byte count, not a character count: "é" is 1 character
     * but 2 bytes in UTF-8.
     */
    private val bytes = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)

    override val contentLength: Long
        get() = bytes.size.toLong()

    override val status: HttpStatusCode?
        get() = null

    override fun bytes(): ByteArray = bytes

    override fun toString(): String =
        "TextContent[$contentType] \"${text.take(30)}\""
}
