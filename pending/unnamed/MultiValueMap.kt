/*
 * Takes one value out of the entry stored under the null key of an ObjectHashMap, where that entry
 * is either a single value or an EditorBridge list of values.
 */
package unnamed

import java.util.NoSuchElementException

data class MultiValueMap(val map: ObjectHashMap) {

    companion object {
        fun removeFirstValue(map: ObjectHashMap): Any? {
            val removed = map.get(null)
            if (removed == null) return null

            if (removed is EditorBridge) {

                if (removed.isEmpty())
                    throw NoSuchElementException("List is empty.")

                // Takes from the last index, so [a, b] returns b and leaves a stored unwrapped
                // under the key.
                val index = removed.size - 1
                val old = removed.get(index)
                removed.removeAt(index)
                val first = old

                // The list is empty now, drop the key.
                if (removed.isEmpty())
                    map.remove(null)

                // A single remaining value is stored unwrapped.
                if (removed.size == 1) {
                    map.set(null, removed.first())
                }
                return first
            }

            // A single unwrapped value goes out together with its key.
            map.remove(null)
            return removed
        }
    }

}
