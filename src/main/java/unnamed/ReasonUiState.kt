package unnamed

import com.velvizo.android.booking.domain.models.CancellationQuoteDomain

/**
 * What CancellationReasonViewModel shows: the cancellation quote once it has loaded, or the error
 * state of a failed load (with its retry). EMPTY, before the first load, holds neither.
 */
data class ReasonUiState(
    val quote: CancellationQuoteDomain? = null,
    val errorState: ErrorState5? = null,
) {
    companion object {
        val EMPTY = ReasonUiState()
    }
}
