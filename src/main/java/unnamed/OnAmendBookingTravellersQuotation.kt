/*
 * Carries price, payment and transaction details of a traveller amendment quote; every field may
 * be null.
 */
package unnamed

data class OnAmendBookingTravellersQuotation(
  val newPrice: NewPrice2?,
  val priceDifference: PriceDifference3?,
  val paymentDetails: PaymentDetails3?,
  val rnplAmendment: RnplAmendment2?,
  val currentPrice: CurrentPrice2?,
  val transactionType: TransactionType2?
)
