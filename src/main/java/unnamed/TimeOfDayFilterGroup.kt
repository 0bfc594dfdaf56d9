/*
 * A filter group for times of day. It holds an optional title, a fallback title resource, a list
 * of filters and a selection listener, and has hand-written toString and hashCode.
 */
package unnamed

public data class TimeOfDayFilterGroup(
    public val title: String?,
    public val fallbackTitleRes: Int,
    public val filters: List<*>,
    public val onItemSelected: FilterItemSelectedListener,
) : FilterBase() {
    public override fun toString(): String = buildString {
        append("TimeOfDay(")
        append("title=$title, ")
        append("fallbackTitleRes=$fallbackTitleRes, ")
        append("filters=$filters, ")
        append("onItemSelected=$onItemSelected")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = title.hashCode()
        // fallbackTitleRes is an Int, so its value is added directly. A null title hashes to 0,
        // and the listener's own hashCode is part of the result.
        result = 31 * result + fallbackTitleRes
        result = 31 * result + filters.hashCode()
        result = 31 * result + onItemSelected.hashCode()
        return result
    }
}
