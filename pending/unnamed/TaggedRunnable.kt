package unnamed

import java.io.IOException
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a call's outcome to [callback] on the callback executor. Kind 6 carries the response
 * (a call cancelled meanwhile fails with "Canceled" instead), kind 7 the failure.
 */
class TaggedRunnable(
    private val holder: TaggedHolder2,
    private val callback: Callback<Any?>,
    private val value: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val call = holder.secondary as ExecutorHolder
        if (kind == 6) {
            if (call.delegate.isCanceled) {
                callback.onFailure(call, IOException("Canceled"))
            } else {
                @Suppress("UNCHECKED_CAST")
                callback.onResponse(call, value as Response<Any?>)
            }
        } else {
            callback.onFailure(call, value as Throwable)
        }
    }
}
