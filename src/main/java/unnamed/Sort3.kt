/*
 * A ticket filter that sorts by one field, either ascending or descending.
 */
package unnamed

data class Sort3(val field: TicketSortOption, val ascending: Boolean) : TicketFilter() {
    override fun toString(): String = "Sort(field=$field, ascending=$ascending)"
}
