/*
 * Wraps an existing request body and copies its content type, length, headers and properties, but
 * hands out the given channel reader as its data source.
 */
package unnamed

class ChannelBackedContent(originalContent: RequestBody2, private val channel: ResponseReader) : gbd() {
    override val contentType: MimeType? = originalContent.contentType
    override val contentLength: Long? = originalContent.contentLength
    override val headers: fl9 = originalContent.headers
    override val properties: Headers2 = originalContent.properties
    override fun fromChannel(): ResponseReader? = channel
}
