/*
 * A ListContent wrapping an insertion-ordered map; toString shows only the label.
 */
package unnamed

class MapValue(
    public val map: LinkedHashMap<Any?, Any?>,
) : ListContent() {
    var label: String? = null

    override fun toString(): String {
        return "Map ($label)"
    }
}
