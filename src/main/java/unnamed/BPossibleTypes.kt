/*
 * Holds a set of possible type names; toString prints that set.
 */
package unnamed

data class BPossibleTypes(
  val possibleTypes: Set<String>
) {
  override fun toString(): String = "BPossibleTypes(" +
      "possibleTypes=$possibleTypes" +
      ")"
}
