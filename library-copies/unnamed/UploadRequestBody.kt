// Library copy of Apollo's OkHttp engine request body (an HttpBody handed to OkHttp: its content type and length, one-shot for uploads, written to the sink); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class UploadRequestBody(
    private val body: BodySource
) : RequestBody() {

    override fun contentLength(): Long = body.contentLength

    override fun contentType() = body.  contentType.toMediaType()

    /**
     * Only OneShotBodySource bodies report one-shot, so OkHttp will not resend them.
     */
    override fun isOneShot() = body is OneShotBodySource

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
}
