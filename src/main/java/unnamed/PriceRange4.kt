/*
 * A nullable price range filter with a custom "Prices(...)" toString.
 */
package unnamed

data class PriceRange4(
    val from: Int?,
    val to: Int?
) : TicketFilter() {
    override fun toString(): String = "Prices(from=$from, to=$to)"
}
