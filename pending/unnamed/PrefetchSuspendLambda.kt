/*
 * Picks one of two suspend bodies by kind: 0 collects the owner's source through a
 * SuspendDispatchLambda of mode 15, and any other value runs owner.collectState().
 */
package unnamed

import androidx.paging.compose.LazyPagingItems

class PrefetchSuspendLambda(
    private val kind: Int,
    private val owner: LazyPagingItems,
) {

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val source = owner.source

                FlowHelpers.collectWithTransform(source, SuspendDispatchLambda(owner, null, 15))

            }
            else -> {
                owner.collectState()
            }
        }
    }
}
