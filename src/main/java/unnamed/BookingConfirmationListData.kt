/*
 * Holds booking confirmation values: an optional first name and email, a total price string, an
 * untyped item list and a rewards flag.
 */
package unnamed

data class BookingConfirmationListData(val firstName: String?,
                                       val totalPrice: String,
                                       val items: ArrayList<*>,
                                       val email: String?,
                                       val showRewards: Boolean)
