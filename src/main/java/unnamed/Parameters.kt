/*
 * A read-only set of named entries whose values are typed Nothing?, so every value is null.
 * Equality and hashing follow the map.
 */
package unnamed

import java.util.ArrayList

class Parameters(val entries: Map<String, Nothing?>) : Iterable<Pair<String, Nothing?>> {
    public override fun iterator(): Iterator<Pair<String, Nothing?>> {
        // Each call copies the entries into a new list and iterates that list.
        val destination = ArrayList<Pair<String, Nothing?>>(entries.size)
        for ((key, value) in entries) {
            destination.add(key to value)
        }
        return destination.iterator()
    }


    public override fun toString(): String {
        return "Parameters(entries=" + entries + ')'
    }

    public override fun hashCode(): Int {
        return entries.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two Parameters are equal when their maps are equal, whatever the map implementations.
        if (other is Parameters) {
            val entries = other.entries
            if (this.entries == entries) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val EMPTY = Parameters(emptyMap())
    }
}
