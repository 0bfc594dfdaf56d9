/*
 * Builds suspend blocks for a filter id. Variant 0 calls Delays.pause(350L), then updates the
 * wishlist and reloads page data. Variant 1 records analytics with the current filters, and any
 * other variant runs variant 1's block through the IO dispatcher.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.filter.Filters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine blocks of the things-to-do view model for [fid], selected by [variant].
 */
fun TtdViewModel.ttdFilterCoroutine(fid: String, variant: Int): suspend TaskScope.() -> Unit =
    when (variant) {
        0 -> {
            {
                Delays.pause(350L)
                wishlistUseCase.update(fid)
                loadPageData()
            }
        }
        1 -> {
            {
                try {
                    // When filters is null, null is passed as the filter map.
                    val filters: Filters? = _uiState.value.ttdData.filters
                    ttdAnalyticsUseCase.record(
                        fid,
                        dateRange,
                        filters?.filterMap,
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops; any other failure is
                    // only logged and does not reach the caller.
                    if (e is CancellationException) {
                        throw e
                    }

                    logThrowableError("TtdViewModel", e)
                }
            }
        }
        else -> {
            {
                // Reuses variant 1's block, passing it with Dispatchers.IO to
                // TaskBuilders.withTaskContext.
                TaskBuilders.withTaskContext(Dispatchers.IO, ttdFilterCoroutine(fid, 1))
            }
        }
    }
