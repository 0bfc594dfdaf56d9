// Library copy of androidx.work ConfigurationKt createDefaultExecutor's thread factory, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkThreadFactory(
    private val useWmPrefix: Boolean
) : ThreadFactory {
    private val threadCounter = AtomicInteger(0)
    override fun newThread(runnable: Runnable): Thread {
        // Names run prefix-1, prefix-2, and so on; the atomic counter keeps them unique across
        // threads.
        return Thread(
            runnable,
            (if (useWmPrefix) "WM.task-" else "androidx.work-") + threadCounter.incrementAndGet()
        )
    }
}
