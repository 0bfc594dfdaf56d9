/*
 * Runs one refresh sync: it takes a pending request from the coordinator's state store, syncs it
 * with LoadType.REFRESH, and stores in isNewContent the Boolean the store returns for the outcome.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.paging.LoadType

class ReviewSyncSuspendLambda(
    val coordinator: SyncCoordinator,
    val isNewContent: Ref.BooleanRef,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val h = coordinator
        // A null request ends the call before any sync and leaves isNewContent untouched.
        val request = h.stateStore.update(SelectorLambda(26)) as SyncRequest?
            ?: return
        val result = h.repository.sync(LoadType.REFRESH, request)
        isNewContent.element = when (result) {
            is SyncSuccess -> h.stateStore.update(SyncResultLambda(result, 1)) as Boolean
            is SyncFailure -> h.stateStore.update(SyncResultLambda(result, 2)) as Boolean
        }
    }
}
