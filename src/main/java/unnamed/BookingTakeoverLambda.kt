/*
 * Returns a coroutine block that, when run, sends one action to mutableActions with trySend:
 * TodayBooking for variant 0, FewDaysSummary for 1 and HappeningData for any other value. Each
 * action takes the takeover's booking and telephony flag. The Salesforce flag is read from
 * assignmentsUseCase each time the block runs, not when mapToActions is called.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingTakeover
import kotlinx.coroutines.CoroutineScope

/*
 * Builds the block that publishes the takeover state picked by variant (0, 1 or any other value),
 * with call deflection taken from the Salesforce bookings integration flag.
 */
fun BookingTakeoverViewModel.mapToActions(
    takeover: BookingTakeover,
    variant: Int,
): suspend CoroutineScope.() -> Unit = {
    when (variant) {
        // Variant 0 passes the takeover's support numbers through unchanged.
        0 ->
            mutableActions.trySend(
                TodayBooking(
                    booking = takeover.booking,
                    customerSupportNumbers = takeover.customerSupportNumbers,
                    isTelephonyAvailable = takeover.isTelephonyAvailable,
                    isSalesforceEnabled = assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationBookings.key),
                ),
            )
        // Variant 1 maps each support number entry to its phoneNumber, so FewDaysSummary gets
        // those values rather than the entries the other two actions receive.
        1 ->
            mutableActions.trySend(
                FewDaysSummary(
                    booking = takeover.booking,
                    customerSupportNumbers = takeover.customerSupportNumbers.map { it.phoneNumber },
                    isTelephonyAvailable = takeover.isTelephonyAvailable,
                    isSalesforceEnabled = assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationBookings.key),
                ),
            )
        else ->
            mutableActions.trySend(
                HappeningData(
                    booking = takeover.booking,
                    customerSupportNumbers = takeover.customerSupportNumbers,
                    isTelephonyAvailable = takeover.isTelephonyAvailable,
                    isSalesforceEnabled = assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationBookings.key),
                ),
            )
    }
}
