/*
 * Cancellation policy made of optional text and a type. type is compared by identity, so two
 * policies are equal only when they share the same type instance and equal text. hashCode mixes
 * the text (0 when null) with the type.
 */
package unnamed

class CancellationPolicy13(
    val text: String?,
    val type: CancellationPolicyType2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CancellationPolicy13) {
            return false
        }

        if (text != other.text) {
            return false
        }

        if (type !== other.type) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = result * 31 + type.hashCode()

        return result
    }

    override fun toString(): String = "CancellationPolicy(" +
        "text=$text" +
        ", type=$type" +
        ")"
}
