/*
 * Holds a quotation's typename and amend attributes; toString prints them under the name
 * Quotation.
 */
package unnamed

data class AmendQuotation2(
    val __typename: String,
    val amendBookingOptionQuotationAttributes: AmendBookingOptionQuotationAttributes,
) {
    override fun toString(): String =
        "Quotation(__typename=${__typename}, amendBookingOptionQuotationAttributes=$amendBookingOptionQuotationAttributes)"
}
