/*
 * ListContent wrapping a LinkedHashMap plus a settable key; toString shows only that key.
 */
package unnamed

import java.util.LinkedHashMap

class KeyedMapValue(val map: LinkedHashMap<*, *>) : ListContent() {

    var key: String? = null

    override fun toString(): String {
        val baseValue = "Map ("
        return "$baseValue$key)"
    }
}
