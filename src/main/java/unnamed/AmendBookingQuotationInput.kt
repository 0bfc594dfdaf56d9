/*
 * Carries the current, new and difference prices for a booking amendment quotation, with
 * paymentDetails and rnplAmendment optional.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class AmendBookingQuotationInput(
    val currentPrice: BookingQuotationMoneyInput,
    val newPrice: BookingQuotationMoneyInput,
    val priceDifference: BookingQuotationMoneyInput,
    val paymentDetails: Optional<PaymentDetails2?>,
    val rnplAmendment: Optional<RnplAmendmentInput?>
)
