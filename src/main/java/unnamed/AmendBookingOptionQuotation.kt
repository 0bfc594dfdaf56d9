/*
 * Pairs a tour grade code with the quotation given for it.
 */
package unnamed

data class AmendBookingOptionQuotation(val tourGradeCode: String, val quotation: Quotation)
