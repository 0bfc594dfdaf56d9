// Library copy of AndroidX Activity's OnBackPressedCallback (enabled state, predictive-back onBackStarted/onBackProgressed/onBackCancelled, child callbacks and closeables); named only by the BackPressedCallbackAdapter and OnBackPressedCallbackInfo copies (SwitchLambda7 case 20 now uses the library's OnBackPressedDispatcher), out of the build: the build uses the library itself.
package unnamed

import android.content.res.TypedArray
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

abstract class BackCallbackBase(
    enabledState: Boolean) {
    @JvmField
    internal var enabledState = enabledState
    internal val childCallbacks = ArrayList<BackPressedCallbackAdapter>()

    /**
     * Called when this [BackCallbackBase] should handle back press.
     */
    abstract fun onBackPressed()

    /**
     * This is called when [onBackProgressed] events are no longer dispatched.
     */
    open fun onBackCancelled() {}

    /**
     * This is called when a predictive back gesture starts, indicating that [onBackProgressed] events
     * will follow.
     */
    open fun onBackStarted(backEvent: BackEventData) {}

    /**
     * This is called when a swipe event is dispatched from predictive back gesture, indicating how
     * far along the back gesture is.
     */
    open fun onBackProgressed(backEvent: BackEventData) {}

    /**
     * Closes every disposable and then every child callback. Both lists are emptied afterwards, so
     * a second call does nothing.
     */
    internal fun close() {
        // Only the entries closed here are removed; one added meanwhile stays for the next call.
        val closed = ArrayList<AutoCloseable>()
        disposables.forEach { disposable ->
            closed.add(disposable)
            when (disposable) {
                is AutoCloseable -> {
                    disposable.close()
                }
                is ExecutorService -> {
                    // The common pool is shared across the process and is never shut down here.
                    if (disposable === ForkJoinPool.commonPool()) return@forEach
                    if (disposable.isTerminated) return@forEach
                    disposable.shutdown()

                    // Waits without limit, one day per attempt. The first interrupt escalates to
                    // shutdownNow, and later interrupts are absorbed until termination. The
                    // interrupt flag is then restored for the caller.
                    var interrupted = false
                    while (true) {
                        try {
                            if (disposable.awaitTermination(1, TimeUnit.DAYS)) break
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                interrupted = true
                                disposable.shutdownNow()
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
                is TypedArray ->  disposable.recycle()
                else -> throw IllegalArgumentException()
            }
        }
        disposables.removeAll(closed)
        childCallbacks.forEach { it.close() }
        childCallbacks.clear()
    }

    /**
     * A child stays enabled only if it was already enabled and the parent is enabled. A disabled
     * child stays disabled when the parent is re-enabled.
     */
    internal fun setEnabledState(enabled: Boolean) {
        this.enabledState = enabled
        childCallbacks.forEach { it.setEnabledState(it.enabledState && enabled) }
    }
    /**
     * Copy-on-write lets close iterate while other threads add entries.
     */
    internal val disposables = CopyOnWriteArrayList<AutoCloseable>()
}
