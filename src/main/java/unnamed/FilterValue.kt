/*
 * A filter option whose custom hashCode and toString use the order description, selected, text,
 * value; null strings hash as 0, and the generated equals still compares the same four properties.
 */
package unnamed

data class FilterValue(val description: String?, val text: String?, val value: String, val selected: Boolean) {
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = result * 31 + selected.hashCode()
        result = result * 31 + (text?.hashCode() ?: 0)
        return result * 31 + value.hashCode()
    }

    override fun toString(): String =
        "Value(description=$description, selected=$selected, text=$text, value=$value)"
}
