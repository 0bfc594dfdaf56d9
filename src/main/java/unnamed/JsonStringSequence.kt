/*
 * Exposes a JSONArray's entries as a lazy string sequence, read by index on each iteration.
 */
package unnamed

import org.json.JSONArray

class JsonStringSequence(private val array: JSONArray) {
    val asSequence: Sequence<String>
        get() = sequence {
            for (i in 0 until array.length()) {
                val tagName = array.getString(i)
                yield(tagName)
            }
        }
}
