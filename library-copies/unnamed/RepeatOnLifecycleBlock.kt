// Library copy of kotlinx-coroutines StartedWhileSubscribed.command's transformLatest block; only the StartedWhileSubscribed copy builds it (ComposeUtils3 names RepeatOnLifecycleBlock with another, four-argument shape), out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

public class RepeatOnLifecycleBlock(private val outer: WhileSubscribedSharingStarted) {
    public suspend operator fun invoke(collector: FlowCollector<SharingCommand>, pauseWithDelay: Int) {
        // Zero and negative values both take the stop branch. A later emission only happens if the
        // long delay ever returns.
        if (pauseWithDelay > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(0L)
            collector.emit(SharingCommand.STOP)
            // waits indefinitely before resetting the replay cache
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
