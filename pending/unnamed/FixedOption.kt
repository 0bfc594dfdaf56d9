/*
 * Holds whether a fixed option can be chosen and its select callback, and builds hashCode and
 * toString from both values.
 */
package unnamed

data class FixedOption(
    val isAvailable: Boolean,
    val onSelectClicked: () -> Unit,
): MiscUtils4() {

    override fun hashCode(): Int {
        return onSelectClicked.hashCode() * 31 + isAvailable.hashCode()
    }

    override fun toString(): String {
        return "Fixed(onSelectClicked=" + onSelectClicked + ", isAvailable=" + isAvailable + ")"
    }
}
