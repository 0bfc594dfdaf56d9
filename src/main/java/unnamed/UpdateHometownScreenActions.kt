/*
 * Groups the five callbacks of the hometown screen into one value, with equality, hashing and a
 * readable form written out field by field. Two instances are equal only when each pair of
 * callbacks is equal under the function objects' own equals. So a holder built from freshly
 * created lambdas may differ from an earlier one even though it behaves the same.
 */
package unnamed

class UpdateHometownScreenActions(
    val onResume: () -> Unit,
    val onCloseClick: () -> Unit,
    val onSaveClick: (String) -> Unit,
    val onSearchValueChanged: (String) -> Unit,
    val onResultItemClick: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateHometownScreenActions) return false
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (onResume != other.onResume) return false
        if (onCloseClick != other.onCloseClick) return false
        if (onSaveClick != other.onSaveClick) return false
        if (onSearchValueChanged != other.onSearchValueChanged) return false
        if (onResultItemClick != other.onResultItemClick) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field. The field order therefore
        // affects the result, and it matches the order equals uses.
        var result = onResume.hashCode()
        result = 31 * result + onCloseClick.hashCode()
        result = 31 * result + onSaveClick.hashCode()
        result = 31 * result + onSearchValueChanged.hashCode()
        result = 31 * result + onResultItemClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateHometownScreenActions(onResume=$onResume, onCloseClick=$onCloseClick, onSaveClick=$onSaveClick, " +
                "onSearchValueChanged=$onSearchValueChanged, onResultItemClick=$onResultItemClick)"
    }
}
