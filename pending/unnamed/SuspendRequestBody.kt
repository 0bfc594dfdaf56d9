/*
 * Request body that knows only its content type; writeTo makes the bytes by running the suspending
 * worker on the given sink.
 */
package unnamed

internal class SuspendRequestBody(private val body: SuspendWorker<OutputSink>, private val mimeType: MimeType?) :
  RequestBody2() {
  override val contentType: MimeType?
    get() = mimeType

  override val contentLength: Long?
    get() = null

  override val content: RequestContent?
    get() = null

  suspend fun writeTo(sink: OutputSink) {
    body.invoke(sink)
  }
}
