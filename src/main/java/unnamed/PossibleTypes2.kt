/*
 * Holds a set of type names; toString prints it under the name BPossibleTypes.
 */
package unnamed

data class PossibleTypes2(
    val possibleTypes: Set<String>
) {
    override fun toString(): String = "BPossibleTypes(possibleTypes=$possibleTypes)"
}
