// Library copies merged in one class: kotlinx.serialization's ElementMarker (first constructor: the seen-elements bit mask) and Firebase Performance's InstrumentOkHttpEnqueueCallback (second constructor, onFailure/onResponse recording the request metric); nothing in the app names it, out of the build (the build uses kotlinx.serialization itself; Firebase Performance is not in the build).
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.perf.util.Timer
import java.io.IOException
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FirebasePerfCallback : Callback {

    @JvmField
    val subject: Any

    @JvmField
    val helper: Any

    @JvmField
    var marker: Long

    @JvmField
    val state: Any

    /** Starts with every bit past the descriptor's element count already set. */
    constructor(descriptor: SerialDescriptor, readIfAbsent: BookingClickHandler) {
        subject = descriptor
        helper = readIfAbsent
        val size: Int = descriptor.elementsCount
        if (size <= 64) {
            // Size 3 gives ...11111000, leaving bits 0 to 2 clear for the three elements. Shifting
            // by 64 on the JVM is a shift by 0 and would keep -1, so 64 elements get 0 explicitly.
            marker = if (size == 64) 0L else -1L shl size
            state = EMPTY_LONGS
        } else {
            marker = 0
            // The marker holds elements 0 to 63 and the array holds the rest, e.g. size 100 gives
            // 99 ushr 6 = 1 extra long.
            val array = LongArray((size - 1).ushr(6))
            if ((size and 63) != 0) {
                // bits of the last block beyond the element count start set
                array[array.size - 1] = -1L shl size
            }
            state = array
        }
    }

    /**
     * The marker holds the request start time, and the timer measures from it.
     */
    constructor(c: Callback, callback: MetricTransport, timer: Timer, value: Long) {
        this.subject = c
        this.helper = RequestMetricBuilder(callback)
        this.marker = value
        this.state = timer
    }

    override fun onFailure(call: Call, e: IOException) {
        val networkRequestMetricBuilder: RequestMetricBuilder = helper as RequestMetricBuilder
        val requestFromCall = call.request()
        // URL and method are recorded only when the call still has its request.
        if (requestFromCall != null) {
            val url = requestFromCall.url()
            url?.let {
                networkRequestMetricBuilder.setUrl(it.url().toString())
            }
            requestFromCall.method()?.let {
                networkRequestMetricBuilder.setHttpMethod(it)
            }
        }
        networkRequestMetricBuilder.setRequestStartTime(marker)
        StringUtils.recordElapsed(state as Timer, networkRequestMetricBuilder, networkRequestMetricBuilder)
        (subject as Callback).onFailure(call, e)
    }

    override fun onResponse(call: Call, response: Response) {
        val timer: Timer = state as Timer
        // Elapsed time is read before delegating, so time spent in the wrapped callback is not
        // counted.
        val elapsedMicroSec: Long = timer.a()
        FirebasePerfOkHttpClient.a(response, helper as RequestMetricBuilder, marker, elapsedMicroSec)
        (subject as Callback).onResponse(call, response)
    }

    companion object {
        @JvmField
        val EMPTY_LONGS = LongArray(0)
    }
}
