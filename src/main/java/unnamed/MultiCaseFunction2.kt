/*
 * A single Function1 that switches on caseId. Case 0 names a class through ClassNameCache, and
 * case 5 reports an exception under the BookingConfirmationViewModel tag. Cases 17 to 28 and the
 * fallthrough derive a string key from a request object, while the other listed cases return Unit.
 */
package unnamed

import com.velvizo.android.booking.ui.confirmation.BookingConfirmationException
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import kotlin.reflect.KClass
import androidx.compose.ui.Modifier

class MultiCaseFunction2(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * owner is dropped, and only caseId is kept.
     */
    constructor(owner: Any?, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> ClassNameCache.nameOf(p1 as KClass<*>)
            // Cases no caller creates, whose names the tree lacks, wait in MultiCaseFunction2Pending.kt.
            1, 2, 6, 14, 18 -> error("MultiCaseFunction2 case $caseId is in MultiCaseFunction2Pending.kt")
            3 -> Unit
            4 -> Unit
            5 -> {
                val exception = p1 as Exception
                // The exception is wrapped with its own message and kept as the cause.
                ErrorReporter.report(
                    "BookingConfirmationViewModel",
                    BookingConfirmationException(exception.message, exception),
                )
                Unit
            }
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> (p1 as BookingRequestNew).bookingId
            // The key is the request's hashCode written as decimal text, for example 42 becomes
            // "42", so it is only as distinct as that class's hashCode.
            19 -> (p1 as AmendBookingOptionsQuotationRequest).hashCode().toString()
            20 -> (p1 as AmendBookingTravellersQuotationRequest).hashCode().toString()
            21 -> (p1 as AmendBookingOptionsRequest).hashCode().toString()
            22 -> (p1 as AmendBookingTravellersRequest).hashCode().toString()
            23 -> (p1 as BookingsRequest).statusGroup.toString()
            24 -> (p1 as BookingsRequestNew).statusGroup.toString()
            25 -> (p1 as BookingTicketsRequest).bookingId
            26 -> (p1 as BookingRequest).bookingId
            27 -> (p1 as BookingDepartureDetailsRequest).bookingId
            28 -> (p1 as BookingConfirmationBookingsListRequest).toString()
            else -> (p1 as BookingsSummaryRequest).status.name
        }
    }
}
