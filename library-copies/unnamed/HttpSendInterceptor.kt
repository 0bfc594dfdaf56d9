// Library copy of Ktor client's HttpSend DefaultSender (maxSendCount 20, cancels the previous call, runs the send pipeline); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import io.ktor.client.plugins.SendCountExceedException

class HttpSendInterceptor(val client: HttpClientHolder) : SuspendingHandler {
    var sendCount = 0

    /** Last call in the pipeline. */
    private var lastCall: ClientCall? = null

    public override suspend fun handle(request: HttpRequestBuilder): ClientCall {
        // Cancels the previous call before sending again, so only the newest call stays open.
        lastCall?.let { cancelScope(it, null) }

        // sendCount is never reset, so these 20 sends cover this instance's whole life.
        if (sendCount >= 20) {
            throw SendCountExceedException(
                "Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required."
            )
        }
        sendCount++

        val call = client.sendPipeline.execute(request, request.body)
        return (call as? ClientCall
            ?: error("Failed to execute send pipeline. Expected [HttpClientCall], but received $call"))
            .also { lastCall = it }
    }
}
