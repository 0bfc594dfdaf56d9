/*
 * Pairs a header string with a list of values.
 */
package unnamed

data class HeaderedValues(
    val header: String,
    val values: ArrayList<Any?>
) {
    /**
     * Prints the label Special1, not the class name.
     */
    override fun toString(): String {
        return "Special1(header=" + header + ", values=" + values + ")"
    }
}
