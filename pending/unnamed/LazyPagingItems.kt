/*
 * Keeps Compose state for a paging snapshot and its load states, both fed by a CollectorScope
 * built over source a. Run a() in a coroutine to collect the scope's load-state source through a
 * ResponseMapper8 around StateUpdater. Reads go through b(i), which flags the access, sends a hint
 * and then returns item i from the snapshot that c() exposes.
 */
package unnamed

import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

class hsa<T : Any>(
    val a: SuspendExecutor,
) {
    private val b: CoroutineContext = DefaultCoroutineContextHolder.context

    /**
     * The scope is seeded with the first replay-cache entry when a is a ReplayingFlow, and with
     * null otherwise.
     */
    private val c: CollectorScope = CollectorScope(
        this,
        b,
        (a as? ReplayingFlow)?.replayCache()?.firstOrNull() as PagingSnapshot?,
    )

    private val d: MutableState<SnapshotItems> = mutableStateOf(c.snapshot())

    /**
     * When the source has no value yet, the state is built from PagingDefaults.initialLoadStates:
     * its refresh, prepend and append, then that value itself, then null.
     */
    private val e: MutableState<PagingLoadStates> = mutableStateOf(
        c.loadStates.source.value as PagingLoadStates?
            ?: PagingDefaults.initialLoadStates.let { PagingLoadStates(it.refresh, it.prepend, it.append, it, null) },
    )

    suspend fun a() {
        c.loadStates.source.collect(ResponseMapper8(StateUpdater(this, 2), 14))
    }

    fun c(): SnapshotItems = d.value

    fun d(): PagingLoadStates = e.value

    fun b(i: Int): T? {
        val scope = c
        val inAccess = scope.accessInProgress
        var current: Boolean
        // Sets accessInProgress to true whatever it held before; compareAndSet only retries when
        // another thread changed the flag between the read and the set.
        do {
            current = inAccess.value
        } while (!inAccess.compareAndSet(current, true))
        scope.hasPendingAccess = true
        scope.lastAccessedIndex = i
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
            // The message is built but not written anywhere.
            "Accessing item index[$i]"
        }
        scope.hintReceiver?.sendHint(scope.pageStore.accessHintFor(i))
        val store = scope.pageStore
        // The bound is store.size, which includes placeholders. For example, with
        // placeholdersBefore 3 and dataCount 10, i = 5 reads storage slot 2, while i = 1 gives -2
        // and skips the storage read. Any i outside 0 until size throws after the hint has been
        // sent.
        if (i >= 0 && i < store.size) {
            val storageIndex = i - store.placeholdersBefore
            if (storageIndex >= 0 && storageIndex < store.dataCount) {
                store.getFromStorage(storageIndex)
            }
            val inAccessAfter = scope.accessInProgress
            do {
                current = inAccessAfter.value
            } while (!inAccessAfter.compareAndSet(current, false))
            // The item comes from the Compose snapshot in d, not from pageStore.
            return c().get(i) as T?
        }
        throw IndexOutOfBoundsException("Index: $i, Size: ${store.size}")
    }
}
