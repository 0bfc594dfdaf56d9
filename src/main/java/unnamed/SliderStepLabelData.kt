/*
 * Holds a slider step's label, its click callback and its automation id. Equality and hashing use
 * all three.
 */
package unnamed

class SliderStepLabelData(
    val label: MutableValue,
    val onClick: () -> Unit,
    val automationId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderStepLabelData) return false

        if (label != other.label) return false
        // Lambdas usually compare by identity, so two labels built with separately created
        // callbacks are unequal even when everything else matches.
        if (onClick != other.onClick) return false
        if (automationId != other.automationId) return false

        return true
    }

    override fun hashCode(): Int {
        // The three fields are combined with the usual multiplier of 31.
        var result = label.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + automationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SliderStepLabelData(label=$label, onClick=$onClick, automationId=$automationId)"
    }
}
