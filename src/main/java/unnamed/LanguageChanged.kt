/*
 * Change event carrying a list of Language3 values. Equality and hashing delegate to the list, so
 * two events are equal when their lists hold equal elements in the same order.
 */
package unnamed

class LanguageChanged(parameters: List<Language3>) : ChangeEvent() {
    val parameters = parameters
    open public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanguageChanged) {
            return false
        }
        val finalparameters: List<Language3> = other.parameters
        if (this.parameters != finalparameters) {
            return false
        }
        return true
    }
    open public override fun hashCode(): Int {
        return parameters.hashCode()
    }
    open public override fun toString(): String {
        return "LanguageChanged(parameters=" + this.parameters + ")"
    }
}
