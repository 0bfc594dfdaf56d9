package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Adapters of the GraphQL input objects that the operations' variables write.
 */
object InputAdapters {
    /**
     * AmendBookingQuotationInput.paymentDetails: the input mirrors the quotation's paymentDetails
     * object (paymentMethod, paymentReference), which PaymentInputAdapter writes.
     */
    val paymentDetails: Adapter<PaymentDetails2> = PaymentInputAdapter
}
