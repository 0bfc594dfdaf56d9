package unnamed

import java.time.OffsetDateTime

/**
 * Only rnplStatus and totalAmountDue are required; the other three may be null.
 */
data class PaymentDetails(
    val creditCardLastFourDigits: String?,
    val paymentDueDate: OffsetDateTime?,
    val paymentMethod: PaymentMethod?,
    val rnplStatus: RnplStatus,
    val totalAmountDue: TotalAmount
)
