// Library copy of androidx.paging PageFetcherSnapshot's hint collection for PREPEND/APPEND; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class LoadHintsLambda(
    private val owner: PagerMediator,
    private val loadType: LoadType
) : suspend (FlowCollector, Int) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector,
        milestoneItem: Int
    ) {
        val state = owner.state
        val lock = state.lock
        // The lock guards the snapshot's load states. The finally releases it on every path,
        // including the early Finished return.
        lock.lock()

        val hintFlow: FlowSource = run {
            try {
                val loadStates = state.snapshot.loadStates
                if (loadStates.get(loadType) == LoadState.Finished) {
                    // nothing more to load in this direction, so no hints are emitted
                    return@run ArrayFlow(arrayOf<HintItem>(), 17)
                }
                // An error state is left as it is; any other unfinished state is reset to Idle.
                if (loadStates.get(loadType) !is PagingError) {
                    loadStates.set(loadType, LoadState.Idle)
                }
            } finally {
                lock.unlock(null)
            }

            val hints = owner.hints.value as HintStore
            // Only PREPEND and APPEND have hint channels. Any other load type throws.
            val source = when (loadType) {
                LoadType.PREPEND -> (hints.prepend as HintChannel).flow
                LoadType.APPEND -> (hints.append as HintChannel).flow
                else -> throw IllegalArgumentException("invalid load type for hints")
            }
            FlowTransform(dropItems(source, if (milestoneItem != 0) 1 else 0), milestoneItem, 1)
        }

        emitAll(collector, hintFlow)
    }
}
