/*
 * Bundles everything needed to confirm a change to a booking. Text shown to the user, such as card
 * number, amount changed and new price, arrives already formatted as strings. It also carries the
 * travellers being added and removed, an optional pay-later quotation and a retry click listener.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.PaymentMethod
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import java.time.ZoneId

/**
 * As a data class, equals, hashCode and copy cover every field including onRetryClicked. Two
 * instances holding different listener objects compare unequal unless the listener type defines
 * its own equals.
 */
data class MmbConfirmChangeViewData(
    val isOnline: Boolean,
    val bookingId: String,
    val imageSourceUrl: String,
    val productName: String,
    val productCode: String,
    val bookingStatusAnalyticsName: String,
    val customerSupportNumbers: List<CustomerSupportNumber>,
    val bookingTime: String,
    val numOfTravellers: Int,
    val cardNumberFormatted: String,
    val amountChangedFormatted: String,
    val newPriceFormatted: String,
    val isFreeCharge: Boolean,
    val paymentMethod: PaymentMethod?,
    val showRemoveDisclaimer: Boolean,
    val timezone: ZoneId,
    val mmbTransactionType: MmbTransactionType?,
    val mmbConfirmChangeType: MmbConfirmChangeType,
    val footerType: ExploreUtils,
    val newTravellers: List<BookingTraveller>,
    val removeTravellers: List<BookingTraveller>,
    val rnpl: AmendBookingQuotation.Rnpl?,
    val onRetryClicked: RetryClickListener
)
