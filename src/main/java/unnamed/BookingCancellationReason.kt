/*
 * An immutable cancellation reason with a required id and an optional label and translated label,
 * serialized through BookingCancellationReasonSerializer.
 */
package unnamed

@kotlinx.serialization.Serializable(with = BookingCancellationReasonSerializer::class)
class BookingCancellationReason(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val translatedLabel: String?
) {
    /**
     * Equal only when id, label and translatedLabel all match; two null labels count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BookingCancellationReason) {
            return false
        }
        val reason = other
        return when {
            this.id != reason.id -> {
                false
            }
            this.label != reason.label -> {
                false
            }
            this.translatedLabel != reason.translatedLabel -> {
                false
            }
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Folds the three fields with factor 31, with null fields counting as 0.
        return (this.id.hashCode() * 31 + (this.label?.hashCode() ?: 0)) * 31 + (this.translatedLabel?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BookingCancellationReasonDomain(id=" + this.id + ", label=" + this.label + ", translatedLabel=" + this.translatedLabel + ')'
    }
}
