/*
 * Runs one of three suspending tasks on a DateUtils2. It can refresh. It can stream repository
 * changes into onChange once readiness completes. Or it can return a loaded state, reusing a
 * completed one and otherwise initializing and then fetching.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.buffer

// mode selects which of the three loading tasks is run
class LoadCoroutine(private val mainSearchHeroTracking: DateUtils2, private val mode: Int) {
    suspend operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                mainSearchHeroTracking.refresh()
                return Unit
            }
            1 -> {
                (mainSearchHeroTracking.readiness.deferred as Deferred<*>).await()
                // A capacity of -1 conflates the flow: if onChange is slow, only the latest
                // pending change is kept.
                mainSearchHeroTracking.repository().changes().buffer(-1).collect { change ->
                    mainSearchHeroTracking.onChange(change)
                }
                return Unit
            }
            else -> {
                val state = mainSearchHeroTracking.state
                // A CompletedResult is returned as is, with no new initialize or fetch.
                if (state.current() is CompletedResult) {
                    return state.current()
                }
                try {
                    mainSearchHeroTracking.initialize()
                } catch (e: Throwable) {
                    // A failing initialize becomes a FailureResult with code -1 instead of
                    // propagating, and fetchResults is skipped.
                    return FailureResult(-1, e)
                }
                return mainSearchHeroTracking.fetchResults(false)
            }
        }
    }
}
