/*
 * Holds an optional adult count and an optional list of child ages.
 */
package unnamed

data class PaxInfo(
    val adults: Int?,
    val childAges: List<Int>?
) : ShelfComposables() {
    override fun toString(): String = "Pax(adults=$adults, childAges=$childAges)"
}
