/*
 * Holds a nullable from/to integer pair whose toString prints InputKey1.
 */
package unnamed

data class InputKeyRange(
    val from: Int?,
    val to: Int?
) {
    override fun toString(): String = "InputKey1(from=$from, to=$to)"
}
