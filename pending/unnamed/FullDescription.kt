package unnamed

/**
 * Equality compares all three fields. Only longDescription is required.
 */
class FullDescription(
    val highlights: Highlights?,
    val longDescription: LongDescription,
    val insiderTips: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullDescription) return false

        if (highlights != other.highlights) return false
        if (longDescription != other.longDescription) return false
        if (insiderTips != other.insiderTips) return false

        return true
    }

    override fun hashCode(): Int {
        // Null highlights or insiderTips add 0 to the hash, keeping it consistent with equals.
        var result = highlights?.hashCode() ?: 0
        result = 31 * result + longDescription.hashCode()
        result = 31 * result + (insiderTips?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FullDescription(highlights=$highlights, longDescription=$longDescription, insiderTips=$insiderTips)"
    }
}
