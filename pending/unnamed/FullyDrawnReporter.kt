/*
 * Marks drawing as finished and runs every queued callback once under one lock, then empties the
 * queue so a later call runs none of them.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.Executor

internal class FullyDrawnReporter(
    private val executor: Executor,
    reportFullyDrawn: ActivityInitializer,
) {
    private val lock = Any()
    private val callbacks = ArrayList<() -> Unit>()
    private var fullyDrawnReported = false

    fun notifyFullyDrawn() {
        synchronized(lock) {
            fullyDrawnReported = true
            callbacks.forEach {
                it()
            }
            callbacks.clear()
            Unit
        }
    }
}
