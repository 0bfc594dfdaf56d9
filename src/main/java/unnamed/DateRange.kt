/*
 * Holds an optional start and end date for a shelf and compares and hashes both. Either date may
 * be null.
 */
package unnamed

import java.time.LocalDate

class DateRange(
    from: LocalDate?,
    to: LocalDate?
) : ShelfComposables() {
    val from: LocalDate?
    val to: LocalDate?

    init {
        this.from = from
        this.to = to
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRange) return false

        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        // With both dates null the hash is 0.
        var result = from?.hashCode() ?: 0
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DateRange(from=$from, to=$to)"
    }
}
