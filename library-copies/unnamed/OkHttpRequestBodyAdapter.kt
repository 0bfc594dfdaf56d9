// Library copy of Apollo's DefaultHttpEngine request-body wrapper (an Apollo HttpBody as an OkHttp RequestBody, one-shot for upload bodies); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

class OkHttpRequestBodyAdapter(@JvmField val delegate: RequestBody3) : RequestBody() {
    override fun contentLength(): Long = this.delegate.getContentLength()

    /**
     * Parsing throws IllegalArgumentException if the delegate reports an unparseable content type.
     */
    override fun contentType(): MediaType? = this.delegate.getContentType().toMediaType()

    /**
     * Multipart bodies report one-shot, so OkHttp will not write them a second time on retries.
     */
    override fun isOneShot(): Boolean = this.delegate is MultipartRequestBody

    override fun writeTo(sink: SinkTarget) {
        this.delegate.writeTo(sink)
    }
}
