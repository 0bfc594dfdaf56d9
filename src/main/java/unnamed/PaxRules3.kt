/*
 * Value holder of traveler limits, adult requirement, optional date and age bands.
 */
package unnamed

import java.time.LocalDate

data class PaxRules3(
    val displayTravelers: Boolean,
    val minTravelers: Int,
    val maxTravelers: Int,
    val requiresAdult: Boolean,
    val date: LocalDate?,
    val ageBands: ArrayList<*>
)
