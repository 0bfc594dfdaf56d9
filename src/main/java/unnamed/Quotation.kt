/*
 * Groups new and current price, price difference and transaction type, with optional payment and
 * rnplAmendment details.
 */
package unnamed

data class Quotation(
  val newPrice: NewPrice,
  val priceDifference: PriceDifference2,
  val paymentDetails: PaymentDetails2?,
  val rnplAmendment: RnplAmendment?,
  val currentPrice: CurrentPrice,
  val transactionType: TransactionType2
)
