/*
 * Pairs a list of available dates with age-band data and compares by value; equals and hashCode
 * both use exactly those two fields.
 */
package unnamed

import java.time.LocalDate

class AvailabilityData(val availableDates: List<LocalDate>, val ageBandsData: AgeBandsData) {

    override fun toString(): String {
        return "AvailabilityData(availableDates=$availableDates, ageBandsData=$ageBandsData)"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AvailabilityData && this.availableDates == other.availableDates && this.ageBandsData == other.ageBandsData)
    }

    override fun hashCode(): Int {
        // For example, a list hash of 2 and a band hash of 5 give 2*31+5 = 67.
        return availableDates.hashCode() * 31 + ageBandsData.hashCode()
    }
}
