/*
 * A value holder for one localised text, whose equality, hash and string form all come from
 * localisedText alone, so two instances with the same text are equal and hash alike.
 */
package unnamed

class SafetyMeasure(
    val localisedText: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafetyMeasure) return false

        if (localisedText != other.localisedText) return false

        return true
    }

    override fun hashCode(): Int {
        return localisedText.hashCode()
    }

    override fun toString(): String {
        return "SafetyMeasure(localisedText=" + localisedText + ")"
    }
}
