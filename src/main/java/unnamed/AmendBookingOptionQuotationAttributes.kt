/*
 * Immutable AmendmentAttributes for a quotation, in which only the RNPL amendment may be null.
 */
package unnamed

data class AmendBookingOptionQuotationAttributes(
    val rnplAmendment: RnplAmendment?,
    val currentPrice: CurrentPrice,
    val priceDifference: PriceDifference4,
    val transactionType: TransactionType2,
) : AmendmentAttributes
