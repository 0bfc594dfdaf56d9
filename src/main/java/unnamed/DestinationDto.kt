/*
 * Holds a destination's id and name, and two instances are equal only when both fields match.
 */
package unnamed

class DestinationDto(@get:JvmName("getId") val id: String, @get:JvmName("getName") val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DestinationDto) {
            return false
        }

        val that = other
        if (id != that.id) {
            return false
        }

        if (name != that.name) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with a 31 multiplier, so the order of the fields matters. For
        // example, hashes 1 and 2 give 1*31+2 = 33.
        return id.hashCode() * 31 + name.hashCode()
    }

    override fun toString(): String = 
        MiscUtils2.concatFiveStrings("DestinationDto(id=", id, ", name=", name, ")")
}
