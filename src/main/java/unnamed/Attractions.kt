/*
 * Pairs an optional header with a list of attractions and compares both by value; the hash is the
 * list hash plus 31 times the header hash, with a null header counting as 0.
 */
package unnamed

class Attractions(val attractions: ArrayList<Any>, val header: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attractions) return false
        return header == other.header && attractions == other.attractions
    }

    override fun hashCode(): Int = attractions.hashCode() + (header?.hashCode() ?: 0) * 31

    override fun toString(): String = "Attractions(header=$header, attractions=$attractions)"
}
