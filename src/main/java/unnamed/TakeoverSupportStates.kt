package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber

/*
 * The bases of the booking takeover's states (BookingTakeoverViewModel.mapToActions): the booking
 * shown, its support numbers, and whether calls and the Salesforce chat are on.
 */

/** TodayBooking's and HappeningData's base. */
abstract class SupportContactState(customerSupportNumbers: List<*>?) {
    abstract val booking: DetailedBooking
    abstract val customerSupportNumbers: List<*>?
    abstract val isTelephonyAvailable: Boolean
    abstract val isSalesforceEnabled: Boolean
}

/** HappeningData's name for the same base. */
typealias HappeningBase = SupportContactState

/** The happening takeover's support numbers are the takeover's (BookingTakeover.customerSupportNumbers). */
typealias AgentPhoneNumbersBySegment = CustomerSupportNumber

/** FewDaysSummary's base: the same state read through getters. */
abstract class BookingSupportState(customerSupportNumbers: List<String?>?) {
    abstract fun getBooking(): DetailedBooking?
    abstract fun getCustomerSupportNumbers(): List<String?>?
    abstract fun isTelephonyAvailable(): Boolean
    abstract fun isSalesforceEnabled(): Boolean
}
