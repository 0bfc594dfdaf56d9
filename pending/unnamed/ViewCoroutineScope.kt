/*
 * A coroutine scope that takes its context from parentScope. runFullQueryFlow starts a text input
 * session on the view, notifies the lifecycle owner and then suspends until it is cancelled.
 * pendingJob holds the Job of the latest run.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

internal class ViewCoroutineScope(
    private val view: View,
    private val lifecycleOwner: ViewLifecycleOwner,
    private val parentScope: CoroutineScope
) : CoroutineScope by parentScope {

    private val pendingJob = AtomicReference<Job?>(null)

    // Runs the session until it is cancelled; a newer session cancels the previous one
    suspend fun runFullQueryFlow(maxChars: TextInputSessionState): Nothing {
        val startSession = { maxChars.start(view) }
        val onSessionStarted: suspend () -> Unit = { lifecycleOwner.onSessionStarted(view) }
        coroutineScope {
            // getAndSet stores this run's Job and returns the previous one in one atomic step. The
            // previous run is cancelled before the session starts.
            pendingJob.getAndSet(coroutineContext[Job])?.cancel()
            startSession()
            onSessionStarted()
            // awaitCancellation never returns normally, which is why the method's type is Nothing.
            awaitCancellation()
        }
    }
}
