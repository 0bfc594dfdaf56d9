/*
 * Amendment attributes with nullable price, quotation and tour option, plus two flags.
 */
package unnamed

data class FixedAmendmentOptionAttributes(
    val priceDifference: PriceDifference?,
    val quotation: AmendQuotation2?,
    val tourOption: TourOption2?,
    val available: Boolean,
    val selected: Boolean
) : AmendmentAttributes
