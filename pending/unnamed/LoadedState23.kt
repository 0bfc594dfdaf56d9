/*
 * Holds the loaded state of a confirm-change screen as an immutable ConfirmChangeState subtype. It
 * carries the user, quotation, view data, UI flags, optional error data and a retry counter.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.shared.User

data class LoadedState23(
    val user: User?,
    val quotation: AmendBookingQuotation?,
    val viewData: MmbConfirmChangeViewData,
    val isSalesforceEnabled: Boolean,
    val buttonLoading: Boolean,
    val showContactCsButtons: Boolean,
    val errorData: BookingInfoMessage?,
    val showRetryButton: Boolean,
    val retryCount: Int,
) : ConfirmChangeState() {
    /**
     * The text starts with "Loaded(" rather than the class name. The helper is given the builder,
     * which ends with "retryCount=", plus retryCount and ')' to finish it, so retryCount 2 ends
     * the string as "retryCount=2)".
     */
    override fun toString(): String =
        IntTextHelper.appendClosed(
            StringBuilder("Loaded(user=").append(user).append(", quotation=").append(quotation)
                .append(", viewData=").append(viewData).append(", isSalesforceEnabled=").append(isSalesforceEnabled)
                .append(", buttonLoading=").append(buttonLoading).append(", showContactCsButtons=")
                .append(showContactCsButtons).append(", errorData=").append(errorData)
                .append(", showRetryButton=").append(showRetryButton).append(", retryCount="),
            retryCount,
            ')',
        )
}
