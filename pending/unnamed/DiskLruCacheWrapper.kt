/*
 * Keeps at most one pending delete task per CacheToken in a map guarded by a private lock, and
 * posts each task on the Handler held by the BackoffPolicy2 helper after a fixed 90-minute delay.
 * scheduleDelete records the task before posting it. cancelDelete takes the task out of the map
 * and withdraws its callback.
 */
package unnamed

import com.bumptech.glide.load.engine.cache.DiskCache
import android.os.Handler
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

// A scheduler of delayed token timeouts; its disk-cache role (a Glide copy) is in library-copies/unnamed/DiskLruCacheWrapper.kt.
public class DiskLruCacheWrapper {

    @JvmField
    public val helper: Any

    @JvmField
    public val target: Any

    @JvmField
    public val limit: Long

    @JvmField
    public val lock: Any

    @JvmField
    public var state: Any? = null

    public constructor(runnableScheduler: BackoffPolicy2, launcher: TaggedHolder6) {
        // 90 minutes is 5,400,000 ms, the delay for every posted task.
        val toMillis = TimeUnit.MINUTES.toMillis(90L)
        helper = runnableScheduler
        target = launcher
        limit = toMillis
        lock = Any()
        state = LinkedHashMap<Any?, Any?>()
    }

    public fun cancelDelete(token: CacheToken) {
        // The map is only touched under lock, since a LinkedHashMap is not safe for concurrent
        // use; a null result means nothing is pending and no callback is removed.
        val task = synchronized(lock) { (state as LinkedHashMap<Any?, Any?>).remove(token) as Runnable? }
        if (task != null) {
            ((helper as BackoffPolicy2).handler as Handler).removeCallbacks(task)
        }
    }

    public fun scheduleDelete(token: CacheToken) {
        val task = TaskRunnable(9, this, token)
        synchronized(lock) { (state as LinkedHashMap<Any?, Any?>).put(token, task) }
        val scheduler = helper as BackoffPolicy2
        val delay = limit
        (scheduler.handler as Handler).postDelayed(task, delay)
    }
}
