package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

/** MmbConfirmChangeViewModel's state before the change has loaded. */
object MmbLoadingState

/**
 * MmbConfirmChangeViewModel's loaded state: the travellers before and after the change (with
 * [showDiff] when they were just updated), the activity change's quotation, the loading flags and
 * the error banner with its retry offer and failure count.
 */
data class MmbLoadedState(
    val previousTravellers: List<BookingTraveller>,
    val currentTravellers: List<BookingTraveller>,
    val quotation: AmendBookingQuotation?,
    val loading: Boolean,
    val buttonLoading: Boolean,
    val showDiff: Boolean,
    val isConfirmDisabled: Boolean,
    val errorMessage: BookingInfoMessage?,
    val isShowTryAgain: Boolean,
    val errorCount: Int,
)
