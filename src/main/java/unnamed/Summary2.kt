/*
 * Booking summary carrying the booker's first name, departure date, days left until departure and
 * an optional product, compared by all four.
 */
package unnamed

import java.time.LocalDate

class Summary2(
    val bookerFirstName: String,
    val departureDate: LocalDate,
    val calendarDaysUntilDeparture: Int,
    val product: Product8?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Summary2) return false
        if (bookerFirstName != other.bookerFirstName) return false
        if (departureDate != other.departureDate) return false
        if (calendarDaysUntilDeparture != other.calendarDaysUntilDeparture) return false
        if (product != other.product) return false
        return true
    }

    /**
     * The Int day count is added as is, and a missing product adds 0; for example, with 3 days and
     * no product the final value is 31 * (31 * prior + 3), where prior is the hash after the date
     * step.
     */
    override fun hashCode(): Int {
        var result = bookerFirstName.hashCode()
        result = 31 * result + departureDate.hashCode()
        result = 31 * result + calendarDaysUntilDeparture
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Summary(bookerFirstName=$bookerFirstName, departureDate=$departureDate, calendarDaysUntilDeparture=$calendarDaysUntilDeparture, product=$product)"
}
