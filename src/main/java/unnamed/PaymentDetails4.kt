package unnamed

import com.apollographql.apollo.api.ObjectType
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
) {
    companion object {
        /** The schema's PaymentDetails object type, as the compiled selections name it. */
        val type: ObjectType = ObjectType.Builder("PaymentDetails").build()
    }
}
