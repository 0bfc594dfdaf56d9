/*
 * Wraps a highlights list. Equality, hashing and the string form all delegate to that list, and
 * toString prints the name without the trailing 2.
 */
package unnamed

class OnProductHighlights2(
    val highlights: ArrayList<Any>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnProductHighlights2) return false

    if (highlights != other.highlights) return false

    return true
  }

  override fun hashCode(): Int {
    return highlights.hashCode()
  }

  override fun toString(): String =
      "OnProductHighlights(" +
          "highlights=${highlights}" +
          ")"
}
