/*
 * Holds one mutable, untyped ArrayList; equality and hashing follow its contents.
 */
package unnamed

data class AmendBookingOptionsForDate(
    val options: ArrayList<Any>
)
