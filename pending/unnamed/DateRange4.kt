package unnamed

import java.time.LocalDate

class DateRange4(
    val from: LocalDate,
    val to: LocalDate,
) : TicketFilter() {
    /**
     * There is no check that from is not after to.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DateRange4) return false
        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        // It uses the same two fields as equals: from.hashCode() * 31 + to.hashCode().
        return from.hashCode() * 31 + to.hashCode()
    }

    override fun toString(): String {
        return "Dates(from=$from, to=$to)"
    }
}
