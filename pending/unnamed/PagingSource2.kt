/*
 * Declares an abstract paging source with subclass-defined loading and refresh keys, plus a
 * one-way invalidation flag shared through invalidateCallbacks. invalidate sets the flag under the
 * tracker's lock, drains the queued callbacks and passes each to the tracker's invoker outside the
 * lock. registerInvalidatedCallback queues a callback while the source is valid and runs it at
 * once otherwise.
 */
package unnamed

import android.os.Build
import android.util.Log

@Suppress("UNCHECKED_CAST")
public abstract class PagingSource2 {
    public abstract suspend fun load(params: PageLoadParams): Any?
    public abstract fun getRefreshKey(state: PageState): Int?

    public val invalidateCallbacks: CustomTabsIntentBuilder = CustomTabsIntentBuilder(MappingFunction(26))
    public fun invalidate() {
        val tracker = invalidateCallbacks
        var invalidated = false
        // Fast unlocked check; repeating it under the lock lets only one caller set the flag and
        // drain the callbacks.
        if (!tracker.invalid) {
            var pending: List<Any?>? = null
            synchronized(tracker.lock as Monitor) {
                if (!tracker.invalid) {
                    invalidated = true
                    tracker.invalid = true
                    // Copying and then clearing lets the callbacks run outside the lock, each at
                    // most once.
                    pending = (tracker.callbacks as ArrayList<Any?>).toList()
                    (tracker.callbacks as ArrayList<Any?>).clear()
                }
            }
            val callbacks = pending
            if (callbacks != null) {
                val invoker = tracker.callbackInvoker as MappingFunction
                for (callback in callbacks) {
                    invoker.invoke(callback)
                }
            }
        }
        if (invalidated && Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            // The debug message is built but not logged.
            val message = "Invalidated PagingSource $this"
        }
    }

    public fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        val tracker = invalidateCallbacks
        if (tracker.invalid) {
            (tracker.callbackInvoker as MappingFunction).invoke(onInvalidatedCallback)
            return
        }
        var invokeNow = false
        synchronized(tracker.lock as Monitor) {
            // This re-check covers invalidation racing with this registration, so a callback is
            // never queued after the drain has already happened.
            if (tracker.invalid) {
                invokeNow = true
            } else {
                (tracker.callbacks as ArrayList<Any?>).add(onInvalidatedCallback)
            }
        }
        if (invokeNow) {
            (tracker.callbackInvoker as MappingFunction).invoke(onInvalidatedCallback)
        }
    }
}
