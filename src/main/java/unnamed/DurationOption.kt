/*
 * Holds one duration choice: an optional minimum and maximum, a name, and availability and
 * selection flags. Equality and hashing cover all five values.
 */
package unnamed

class DurationOption(
    val minimum: Int?,
    val maximum: Int?,
    val name: String,
    val available: Boolean,
    val selected: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DurationOption) return false
        if (minimum != other.minimum) return false
        if (maximum != other.maximum) return false
        if (name != other.name) return false
        if (available != other.available) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0; for minimum 1, maximum 2 and name "a", the running value is 1, then 33,
        // then 33*31+97=1120, before the flags are added.
        var result = minimum?.hashCode() ?: 0
        result = 31 * result + (maximum?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + available.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "Duration(minimum=$minimum, maximum=$maximum, name=$name, available=$available, selected=$selected)"
    }
}
