// Library copy of Compose runtime's Recomposer recompose-and-apply loop (waits for work, then recomposes and applies the pending changes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterSet
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs a wait-then-apply loop over the manager's lock, work flags and reference maps. invoke and
 * flush read or reset that shared manager state only while holding manager.lock.
 */
class PendingFlushContinuation(val manager: ComposeViewHost) {

    /** Suspends the caller until pending changes have been flushed. */
    suspend operator fun invoke(
        scope: CoroutineScope,
        source: SuspendingSource
    ): Nothing {
        // These buffers are created once per invoke call and passed to every
        // AvailabilityViewEventHandler built in the loop. Their contents carry over from one pass
        // to the next unless something clears them.
        val invalidations = ArrayList<Any>()
        val modifiedValues = ArrayList<Any>()
        val traverseStates = ArrayList<Any>()
        val derivedStates = MutableScatterSet<Any>()
        val observations = MutableScatterSet<Any>()
        val derivedStateObservations = MutableScatterSet<Any>()
        // derivedStateView is a MutableSet view backed by derivedStateObservations, so the handler
        // sees the same set through two interfaces.
        val derivedStateView = derivedStateObservations.asMutableSet()
        val deactivations = MutableScatterSet<Any>()
        // The loop never exits normally, which matches the Nothing return type. It ends only when
        // an exception escapes, such as cancellation while suspended.
        while (true) {
            synchronized(manager.lock) {}
            // Wait for work to arrive before flushing.
            if (!manager.hasPendingWork()) {
                // The second hasPendingWork check runs under the lock, so work that shows up
                // between the first check and storing the continuation is not missed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    // Work may have arrived meanwhile; resume at once in that case.
                    val resumeNow = synchronized(manager.lock) {
                        if (manager.hasPendingWork()) {
                            continuation
                        } else {
                            // The continuation is left on the manager for other code to resume,
                            // and this call stays suspended until then.
                            manager.workContinuation = continuation
                            null
                        }
                    }
                    // The resume runs after the synchronized block has returned, so the
                    // continuation is never resumed while manager.lock is held.
                    resumeNow?.resume(Unit)
                }
            }
            // A pass processes events, flushes removals and resets the frame signal only when
            // recordChanges returns true. Otherwise the loop goes straight back to waiting.
            if (manager.recordChanges()) {
                source.process(
                    AvailabilityViewEventHandler(
                        manager,
                        derivedStateObservations,
                        deactivations,
                        invalidations,
                        modifiedValues,
                        derivedStates,
                        traverseStates,
                        observations,
                        derivedStateView,
                        2,
                    )
                )
                val removed = flush()
                removed.forEach { (route, state) -> }
                // The counter is set to zero before FrameAction is dispatched, so listeners see
                // the counter already reset.
                manager.frameSignal.counter.set(0)
                manager.frameSignal.listeners.dispatch(FrameAction(7))
            }
        }
    }

    /**
     * When referencesToRemove is empty, this returns an empty list and leaves every map untouched.
     */
    private fun flush(): ObjectList<Pair<SessionRequest, ApplyObserver?>> = synchronized(manager.lock) {
        if (manager.referencesToRemove.isNotEmpty()) {
            val removed: ObjectList<Any?> = if (manager.referencesToRemove.isEmpty()) {
                emptyObjectList()
            } else {
                // Each entry holds either a single reference or a list of them.
                val flattened = MutableObjectList<Any?>()
                // Example: values r1 and a list [r2, r3] flatten to [r1, r2, r3], in
                // forEachValue's order. These maps are cleared only after this copy.
                manager.referencesToRemove.forEachValue { entry ->
                    if (entry is MutableObjectList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        flattened.addAll(entry as MutableObjectList<Any?>)
                    } else {
                        flattened.add(entry)
                    }
                }
                flattened
            }
            manager.referencesToRemove.clear()
            manager.referenceMaps.first.clear()
            manager.referenceMaps.second.clear()
            manager.resolvedStates.clear()

            // Each removed reference must be a SessionRequest or the cast throws. It is paired
            // with the value states held for it, or with null if there was none.
            val appliers = MutableObjectList<Pair<SessionRequest, ApplyObserver?>>(removed.size)
            removed.forEach { entry ->
                val route = entry as SessionRequest
                appliers.add(
                    Pair(
                        route,
                        manager.states.remove(route)
                    )
                )
            }
            // states is emptied after the lookups, so entries that were never paired with a
            // removed reference are dropped as well.
            manager.states.clear()
            appliers
        } else {
            emptyObjectList()
        }
    }

    companion object {

        /** Removes any pending work. */
        @JvmStatic
        fun clearAll(
            manager: ComposeViewHost,
            invalidations: MutableList<*>,
            modifiedValues: MutableList<*>,
            traverseStates: MutableList<*>,
            derivedStates: MutableScatterSet<*>,
            observations: MutableScatterSet<*>,
            derivedStateObservations: MutableScatterSet<*>,
            deactivations: MutableScatterSet<*>,
        ) {
            synchronized(manager.lock) {
                invalidations.clear()
                modifiedValues.clear()
                // Every element of traverseStates, derivedStates and deactivations must be a
                // ComposeViewStateObserver. Each one is abandoned and then recorded as failed.
                for (index in 0 until traverseStates.size) {
                    val observer = traverseStates[index] as ComposeViewStateObserver
                    observer.abandon()
                    manager.recordFailed(observer)
                }
                traverseStates.clear()
                derivedStates.forEach {
                    val observer = it as ComposeViewStateObserver
                    observer.abandon()
                    manager.recordFailed(observer)
                }
                derivedStates.clear()
                // Observations are marked applied rather than abandoned. derivedStateObservations
                // is cleared with no callback at all.
                observations.forEach { (it as ComposeViewStateObserver).markApplied() }
                observations.clear()
                derivedStateObservations.clear()
                deactivations.forEach {
                    val observer = it as ComposeViewStateObserver
                    observer.abandon()
                    manager.recordFailed(observer)
                }
                deactivations.clear()
            }
        }

        /**
         * Drain all pending events.
         */
        @JvmStatic
        fun drainPending(appliers: MutableList<SessionRequest>, manager: ComposeViewHost) {
            // Anything already in appliers is discarded before the move.
            appliers.clear()
            synchronized(manager.lock) {
                // The copy and the clear happen in one hold of manager.lock, so no other holder of
                // the lock can add a reference between them that would then be lost.
                appliers += manager.pendingReferences
                manager.pendingReferences.clear()
            }
        }
    }
}
