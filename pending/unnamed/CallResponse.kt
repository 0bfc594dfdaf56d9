/*
 * Wraps a client call's response behind ResponseHolder2 in one of two modes: mode 0 takes
 * everything from a ResponseData, and mode 1 copies metadata from an existing response and serves
 * a byte array as its body. Every getter returns a value fixed at construction, and only
 * responseBody depends on the mode.
 */
package unnamed

import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.http.HttpStatusCode

class CallResponse : ResponseHolder2 {
    private val mode: Int
    private val call: ClientCall
    override val coroutineContext: CoroutineContext
    private val status: HttpStatusCode
    private val version: HttpProtocolVersion
    private val headers: GMTDate
    private val trailers: GMTDate

    // A channel in mode 0, the buffered bytes in mode 1
    private val body: Any
    private val channel: Headers2

    constructor(call: ClientCall, responseData: ResponseData) : super() {
        mode = 0
        this.call = call
        coroutineContext = responseData.coroutineContext
        status = responseData.status
        version = responseData.version
        headers = responseData.headers
        trailers = responseData.trailers
        // A body that is not a FailableTask becomes FailableTask.empty, so in mode 0 the body
        // field always holds a FailableTask.
        body = responseData.body as? FailableTask ?: FailableTask.empty
        channel = responseData.channel
    }

    /**
     * Status, version, headers, trailers, channel and coroutine context all come from origin; only
     * the call and the body bytes are new.
     */
    constructor(call: BufferedResponseBody, body: ByteArray, origin: ResponseHolder2) : super() {
        mode = 1
        this.call = call
        this.body = body
        status = origin.status()
        version = origin.version()
        headers = origin.headers()
        trailers = origin.trailers()
        channel = origin.body()
        coroutineContext = origin.coroutineContext
    }

    override fun call() : ClientCall{
        return call
    }

    override fun status() : HttpStatusCode {
        return status
    }

    override fun headers() : GMTDate{
        return headers
    }

    override fun version() : HttpProtocolVersion{
        return version
    }

    override fun responseBody(): FailableTask {
        // Mode 1 wraps the stored array in a new ByteReadChannel on every call, so each caller
        // reads from the first byte.
        return when (mode) {
            0 -> body as FailableTask
            else -> ByteReadChannel(body as ByteArray)
        }
    }

    override fun body(): Headers2{
        return channel
    }

    override fun trailers(): GMTDate {
        return trailers
    }

}
