/*
 * Sends one booking-change analytics event when run as a suspend block. It reads the quotation
 * from the loaded change state, maps its transaction type to a small int through the switch map,
 * and picks one of three shapes of AnalyticsBookingChange for the host's tracking use case. Type 1
 * puts the absolute price difference in the fourth argument and counts removed travellers. Type 2
 * puts it in the third argument and counts added travellers. Type 3 or a missing type sends no
 * price. Activity changes swap the traveller count for five activity flags.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.TransactionType
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

public class MmbChangeEventLambda(
    public val changeState: LoadedState?,
    public val host: MmbConfirmChangeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope receiver is not used; the block only reads host state and calls
     * trackEvent.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        val trackingUseCase: AnalyticsTrackingUseCase = host.trackingUseCase
        val data: MmbConfirmChangeData = host.confirmChangeData
        val priceDifference: Price? = changeState?.quotation?.priceDifference
        var quotation: AmendBookingQuotation? = changeState?.quotation
        var transactionType: TransactionType? = quotation?.transactionType
        // -1 stands for a missing transaction type
        val mappedType: Int = if (transactionType == null) -1 else
            TransactionTypeMapping.`$SwitchMap$com$velvizo$android$viatorql$dtos$booking$TransactionType`[
                transactionType.ordinal
            ]
        // A null change state, quotation or transaction type all give -1 and so the price-free
        // event; for example changeState = null yields mappedType -1.
        if (mappedType == 1) {
            val changeType: MmbConfirmChangeType = data.mmbConfirmChangeType
            val bookingId = data.bookingSummary.bookingId
            val changeDescriptor: AnalyticsChangeType = host.mapChangeType(changeType)
            // This branch requires a non-null priceDifference: the !! throws NullPointerException
            // otherwise, before any event is sent.
            val currency = priceDifference!!.currency
            // Only the size is tracked and the sign is dropped: a difference of -25 is sent as 25,
            // with its currency alongside.
            val amount = abs(priceDifference.amount)
            // For non-activity changes the sixth argument carries how many travellers were
            // removed, and the activity flags stay null.
            if (changeType !is MmbConfirmChangeType.ActivityChange) {
                trackingUseCase.trackEvent(
                    AnalyticsBookingChange(
                        bookingId,
                        changeDescriptor,
                        null,
                        amount,
                        null,
                        changeType.removedTravellers.size,
                        currency,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            } else {
                // Activity changes leave the traveller counts null and send whether date, time or
                // option changed, whether the option is timed and whether other options exist.
                val activityType = changeType.activityType
                trackingUseCase.trackEvent(
                    AnalyticsBookingChange(
                        bookingId,
                        changeDescriptor,
                        null,
                        amount,
                        null,
                        null,
                        currency,
                        activityType.isDateChanged,
                        activityType.isTimeChanged,
                        activityType.isOptionChanged,
                        activityType.isTimedOption,
                        activityType.otherOptionsAvailable
                    )
                )
            }
        } else if (mappedType == 2) {
            val changeType: MmbConfirmChangeType = data.mmbConfirmChangeType
            val bookingId = data.bookingSummary.bookingId
            val changeDescriptor: AnalyticsChangeType = host.mapChangeType(changeType)
            if (changeType !is MmbConfirmChangeType.ActivityChange) {
                // Here the amount goes into the third argument, the slot the type 1 branch leaves
                // null, and the added-traveller count goes into the fifth.
                val amount = abs(priceDifference!!.amount)
                val currency = priceDifference.currency
                trackingUseCase.trackEvent(
                    AnalyticsBookingChange(
                        bookingId,
                        changeDescriptor,
                        amount,
                        null,
                        changeType.addedTravellers.size,
                        null,
                        currency,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            } else {
                // priceDifference is required non-null for activity changes of this type too.
                val amount = abs(priceDifference!!.amount)
                val currency = priceDifference.currency
                val activityType = changeType.activityType
                trackingUseCase.trackEvent(
                    AnalyticsBookingChange(
                        bookingId,
                        changeDescriptor,
                        amount,
                        null,
                        null,
                        null,
                        currency,
                        activityType.isDateChanged,
                        activityType.isTimeChanged,
                        activityType.isOptionChanged,
                        activityType.isTimedOption,
                        activityType.otherOptionsAvailable
                    )
                )
            }
        } else if (mappedType == 3 || mappedType == -1) {
            // Types 3 and -1 send only the booking id and the mapped change descriptor, plus
            // activity flags for activity changes; priceDifference is not read, so it may be null.
            val changeType: MmbConfirmChangeType = data.mmbConfirmChangeType
            val bookingId = data.bookingSummary.bookingId
            val changeDescriptor: AnalyticsChangeType = host.mapChangeType(changeType)
            if (changeType !is MmbConfirmChangeType.ActivityChange) {
                trackingUseCase.trackEvent(
                    AnalyticsBookingChange(
                        bookingId,
                        changeDescriptor,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            } else {
                val activityType = changeType.activityType
                trackingUseCase.trackEvent(
                    AnalyticsBookingChange(
                        bookingId,
                        changeDescriptor,
                        null,
                        null,
                        null,
                        null,
                        null,
                        activityType.isDateChanged,
                        activityType.isTimeChanged,
                        activityType.isOptionChanged,
                        activityType.isTimedOption,
                        activityType.otherOptionsAvailable
                    )
                )
            }
        } else {
            // Any mapped value other than 1, 2, 3 or -1 throws, and no event is sent.
            throw NoWhenBranchMatchedException()
        }
    }
}
