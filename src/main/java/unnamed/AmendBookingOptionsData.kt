/*
 * Wraps an optional amend-booking options value, and toString labels it Data.
 */
package unnamed

data class AmendBookingOptionsData(
    val amendBookingOptionsForDate: AmendBookingOptionsForDate?,
) : AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(amendBookingOptionsForDate=$amendBookingOptionsForDate)"
}
