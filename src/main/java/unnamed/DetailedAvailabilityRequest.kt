/*
 * Holds a product code, a date and an untyped age-group list.
 */
package unnamed

import java.time.LocalDate

data class DetailedAvailabilityRequest(
    val productCode: String,
    val date: LocalDate,
    val ageGroups: ArrayList<*>
)
