@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsSerializer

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
{
    // Used by PaymentDetailsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, paymentMethod: PaymentMethod?, paymentDueDate: OffsetDateTime?, totalAmountDue: TotalAmount?, rnplStatus: RnplStatus?) : this(
        paymentMethod = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, PaymentDetailsSerializer.descriptor); paymentMethod },
        paymentDueDate = paymentDueDate,
        totalAmountDue = totalAmountDue!!,
        rnplStatus = rnplStatus!!,
    )

    companion object {
        // Element serializers in descriptor order, as PaymentDetailsSerializer reads them (it uses 0, 3).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<PaymentMethod>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PaymentDetailsSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PaymentDetailsSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<RnplStatus>() as KSerializer<Any> },
        )
    }
}
