/*
 * Holds optional support phone numbers and a product code for a call-us action.
 */
package unnamed

data class CallUsCtaData(
    val customerSupportNumbers: List<*>?,
    val productCode: String
)
