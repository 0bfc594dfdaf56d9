/*
 * Represents a finished client call whose response body is already held in memory as bytes, so the
 * body can be read again and again.
 */
package unnamed

import coil3.network.NetworkClient

class BufferedResponseBody(
    client: NetworkClient,
    request: ErrorContext,
    response: ResponseHolder2,
    val responseBody: ByteArray,
) : ClientCall(client) {
    init {
        callRequest = RequestWrapper(this, request)
        callResponse = CallResponse(this, responseBody, response)
        // The declared content length, the number of bytes actually held and the request method go
        // to the validator once, at construction.
        ContentValidator.validate(
            AppHelpers.getContentLength(response),
            this.responseBody.size,
            request.method,
        )
    }

    override val replayable: Boolean = true

    override fun readBody() = SizeCalculator.createSourceFromBytes(responseBody)
}
