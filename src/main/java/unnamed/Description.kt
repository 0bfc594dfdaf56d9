/*
 * Holds one description string as a DescriptionItem; two instances are equal, and hash alike,
 * exactly when their strings are equal.
 */
package unnamed

class Description(
    val description: String,
) : DescriptionItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Description) return false

        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        return description.hashCode()
    }

    override fun toString(): String {
        return "What(description=$description)"
    }
}
