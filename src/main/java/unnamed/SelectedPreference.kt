/*
 * Holds a preference's reference and display text. Equality, hash and text output cover both
 * fields.
 */
package unnamed

class SelectedPreference(
    val reference: String,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedPreference) return false

        if (reference != other.reference) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reference.hashCode()
        // Combines the two string hashes with multiplier 31, so equal preferences always hash
        // alike.
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedPreference(reference=$reference, text=$text)"
    }
}
