/*
 * Carries only a product code; data class equality compares that field.
 */
package unnamed

data class FetchAvailableDatesRequest(
    val productCode: String
)
