package unnamed

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The chat feed view model's reads of one of its states, each a flow of [upstream]: kind 0 gives
 * the remote configuration each time a fetch succeeds (the start of the fallback-message steps);
 * kind 1 gives the items of the feed's paging state.
 * chosen: not shown in the code (kind 1: a paging state without a snapshot has no items)
 */
class PagingFlowWrapper(upstream: Flow<*>, val kind: Int) : Flow<Any?> by (
    if (kind == 0) {
        upstream.filterIsInstance<Result.Success<*>>().map { it.data }
    } else {
        upstream.map { (it as ChatFeedPagingState).itemSnapshotList?.items ?: emptyList() }
    }
)
