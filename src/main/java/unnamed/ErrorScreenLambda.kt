package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTicket
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/**
 * Shared handler used by several view models: [branch] selects the caller.
 * Branch 3 maps a tickets response to a screen state; every other branch handles a flow error.
 */
class ErrorScreenLambda(
    private val branch: Int,
    private val receiver: BaseViewModel,
    private val enabled: Boolean
) : suspend (Any?, Any?) -> Any? {

    /** The form the loaders build it in (FlagBlock): branch, view model, the lambda's completion (always null there), flag. */
    constructor(branch: Int, receiver: BaseViewModel, completion: kotlin.coroutines.Continuation<*>?, enabled: Boolean) :
        this(branch, receiver, enabled)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // The other branches (3, the tickets screen state, and the other view models' error handlers) stand in
        // ErrorScreenLambdaPending.kt.
        if (branch != 8) error("ErrorScreenLambda branch $branch is in ErrorScreenLambdaPending.kt")
        // A second argument that is not a Throwable throws ClassCastException here.
        val error = second as Throwable
        when (branch) {
            // Each branch casts the receiver to one view model type. A receiver that does not
            // match its branch throws ClassCastException.
            8 -> (receiver as PhotoGalleryViewModel).reportError(error, enabled)
        }
        // Error branches produce no value. Only branch 3 returns a state.
        return Unit
    }
}

/** The loaders name these error handlers FlagBlock (the view model and its flag captured). */
typealias FlagBlock = ErrorScreenLambda
