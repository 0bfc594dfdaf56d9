// Library copy of androidx.paging PageFetcherSnapshot's prepend/append collection (the conflated hint channel loaded into the pager state); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that takes the prepend or append flow from the paged source while holding its lock,
 * then hands it to the pager for loading.
 */
internal class PrependAppendLambda(
    private val pagerHelper: PagerMediator,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 selects the prepend channel and 1 the append channel; any other value is treated
     * as append.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val loadDirection = variant == 0  // 0 = prepend, 1 = append

        val holder = pagerHelper.loadStatesLock
        val lock = holder.writeLock
        lock.lockSuspending()
        val flow = try {
            val pagedSource = holder.pagedSource
            val conflated = if (loadDirection) {
                pagedSource.prependChannel
            } else {
                pagedSource.appendChannel
            }
            val conflatedFlow = FlowHelpers.conflatedChannel(conflated)
            // The code passed to SuspendCallback2 is the reverse of the variant: 1 for prepend, 0
            // for append.
            val loadType = if (loadDirection) 1 else 0
            FlowOperator2(conflatedFlow, SuspendCallback2(pagedSource, null, loadType))
        } finally {
            // The lock is released in finally even if building the flow throws, so loadInto runs
            // without holding it.
            lock.setOwner(null)
        }
        // Load pages into pager state
        val loadType = if (loadDirection) LoadType.PREPEND else LoadType.APPEND
        pagerHelper.loadInto(flow, loadType)
    }
}
