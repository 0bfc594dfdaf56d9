/*
 * An input value holding one destinationId, with equality, hash and text output all based on that
 * id.
 */
package unnamed

class UpdateVisitorDestinationPreferenceInput(
    val destinationId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateVisitorDestinationPreferenceInput) return false
        // Two inputs with the same destinationId are equal even when they are different objects.
        if (this.destinationId != other.destinationId) return false
        return true
    }

    override fun hashCode(): Int = destinationId.hashCode()

    override fun toString(): String = buildString {
        append("UpdateVisitorDestinationPreferenceInput")
        append("(")
        append("destinationId=")
        append(this@UpdateVisitorDestinationPreferenceInput.destinationId)
        append(")")
    }
}
