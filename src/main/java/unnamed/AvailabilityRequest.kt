/*
 * Pairs a product code with a LocalDate that may be null.
 */
package unnamed

import java.time.LocalDate

data class AvailabilityRequest(
    val productCode: String,
    val date: LocalDate?
)
