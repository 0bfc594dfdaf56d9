/*
 * A TicketFilter case carrying the adult count and a list of child ages, compared by value as a
 * data class.
 */
package unnamed

public data class Travellers(
    val adults: Int,
    val childAges: List<Int>,
) : TicketFilter()
