// Library copy of androidx.room.InvalidationTracker (observer map under a lock, refresh/sync tasks, trigger tracker); the generated _Impl databases import the library's InvalidationTracker and only the WeakDelegatingObserver copy names this one, out of the build: the build uses the library itself.
package unnamed

import android.content.Intent
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The trigger tracker gets a function reference that names notifyInvalidatedObservers on this
 * instance, so the invalidations it detects are reported back through this tracker.
 */
class InvalidationTracker(database: DatabaseHandle, shadowTablesMap: LinkedHashMap<String, String>, viewTables: LinkedHashMap<String, Set<String>>, vararg tableNames: String) {

    var intent: Intent? = null
    var observer: RemoteInvalidationClient? = null
    val database: DatabaseHandle
    val tableNames: Array<out String>
    val tracker: TriggerTracker
    /**
     * Maps each registered observer to a wrapper holding its resolved table names and ids. The map
     * is read and written only while lock is held.
     */
    val observerMap: LinkedHashMap<TableObserver, ObserverWrapper> = LinkedHashMap()
    val lock: ReentrantLock = ReentrantLock()

    val refreshRunnable: TrackerTask
    val syncRunnable: TrackerTask
    val observerHelper: ObserverContainer
    val closeLock: Any

    init {
        this.database = database
        this.tableNames = tableNames

        tracker = TriggerTracker(
            database, shadowTablesMap, viewTables, tableNames,
            database.trackerSetting, BoundFunctionRef(1, this, InvalidationTracker::class.java, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 29)
        )

        // The three TrackerTask instances differ only in their kind argument, 0, 1 or 2. The kind
        // 2 task becomes the trigger tracker's refresh callback.
        refreshRunnable = TrackerTask(this, 0)
        syncRunnable = TrackerTask(this, 1)
        observerHelper = ObserverContainer(database)
        closeLock = Any()
        tracker.refreshCallback = TrackerTask(this, 2)
    }


    /**
     * Returns true only for a first registration whose table ids make the observed counts report a
     * change. Adding the same observer again returns false and leaves the counts alone.
     */
    fun addObserver(observer: TableObserver): Boolean {
        val d = observerMap
        val c = tracker
        val resolveViews = c.resolveTables(observer.tables)
        @Suppress("UNCHECKED_CAST")
        val ss = resolveViews.first as Array<String>
        val iss = resolveViews.second as IntArray
        val b = ObserverWrapper(observer, iss, ss)
        val curr = lock.withLock {
            // put returns null for a new key, so curr is null exactly when this call inserted the
            // wrapper. An existing entry is returned and is not replaced.
            if (d.containsKey(observer)) d.getValue(observer) else d.put(observer, b)
        }
        if (curr == null) {
            if ((c.observedCounts as TableObserverCounter).onAdded(iss)) {
                return true
            }
        }
        return false
    }

    fun createFlow(tables: Array<out String>, flow: Boolean): ChangeFlow<Any> {
        val tableName: Array<out String> = tables

        val c = tracker
        val pair = c.resolveTables(tableName)
        @Suppress("UNCHECKED_CAST")
        val ss = pair.first as Array<String>
        val iss = pair.second as IntArray
        val producer = TableChangeBlock(c, iss, flow, ss, null)
        val creationFlow = BlockFlow(producer)
        // With no remote client, the local flow is returned alone. Otherwise it is combined with
        // the client's change stream for the same table names.
        val j = observer ?: return creationFlow
        return FlowOps.combineWith(creationFlow, MultiKindBlock(25, j.changes, ss))
    }

    fun removeObserver(observer: TableObserver) {
        val entry = lock.withLock {
            observerMap.remove(observer)
        } ?: return

        val d = tracker
        val value = entry.tableIds
        // The blocking sync runs only when the counts report a change after removal. An observer
        // that was never added returns early above.
        if ((d.observedCounts as TableObserverCounter).onRemoved(value)) {
            BlockingRunner.run(TrackerSyncBlock(this, null, 1))
        }
    }

}
