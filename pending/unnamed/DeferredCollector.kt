/*
 * Turns a stream of Boolean values into deep-link requests: a true value pushes a LaunchDeepLink
 * event into the pendingEvents flow on PdpViewModel's companion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class DeferredCollector(
    private val emitDeepLinkEvent: PdpViewModel.Companion,
    private val job: CoroutineScope,
    private val variant: Int,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Both variants behave the same way.
        when (variant) {
            0 -> {
                if (value) {
                    emitDeepLinkEvent.pendingEvents.emit(PdpViewModel.Event.LaunchDeepLink)
                }
                // The scope is cancelled after any value, true or false. Because emit suspends,
                // the event is handed over before the cancel runs.
                job.cancel()
            }
            else -> {
                if (value) {
                    emitDeepLinkEvent.pendingEvents.emit(PdpViewModel.Event.LaunchDeepLink)
                }
                job.cancel()
            }
        }
    }
}
