// Library copy of Apollo's ByteString HttpBody (application/json body written whole from a ByteString); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class JsonRequestBody(
    val source: ByteString,
    val type: Int,
) : RequestBody3, ContentProvider {

    override val contentLength: Long

    init {
        // Both branches give the same result, so the length is always the byte size of source,
        // whatever type is.
        when (type) {
            1 -> {
                contentLength = this.source.size.toLong()
            }
            else -> {
                contentLength = this.source.size.toLong()
            }
        }
    }

    override fun writeTo(bufferedSink: SinkTarget) {
        // source is written whole in every branch.
        when (type) {
            0 -> {
                bufferedSink.write(this.source)
            }
            else -> {
                bufferedSink.write(this.source)
            }
        }
    }

    override val contentType: String
        get() = "application/json"
}
