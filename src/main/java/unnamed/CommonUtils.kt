package unnamed

import kotlinx.coroutines.CompletableJob
import okio.BufferedSink
import okio.Sink
import okio.buffer
import kotlinx.coroutines.Job

/**
 * Static helpers the app code calls on CommonUtils: the e-mail check is ValidationPatterns.email
 * over the whole value, the job is kotlinx.coroutines' Job(), the buffer is okio's.
 */
object CommonUtils {
    @JvmStatic
    fun isValidEmail(email: CharSequence): Boolean = ValidationPatterns.email.matches(email)

    @JvmStatic
    fun newJob(): CompletableJob = Job()

    @JvmStatic
    fun buffer(sink: Sink): BufferedSink = sink.buffer()
}
