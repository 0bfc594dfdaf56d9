/*
 * Pairs a __typename string with the attributes of a list page visit. The hand-written equals,
 * hashCode and toString follow the data class pattern for the same two fields: instances are equal
 * only when both fields are equal, and the hash combines the two field hashes with 31 as the
 * multiplier.
 */
package unnamed

data class OnRecentActivityListPageVisit(
  val __typename: String,
  val recentListPageVisitAttributes: RecentListPageVisitAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is OnRecentActivityListPageVisit) return false

    if (__typename != other.__typename) return false
    if (recentListPageVisitAttributes != other.recentListPageVisitAttributes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + recentListPageVisitAttributes.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnRecentActivityListPageVisit(__typename=$__typename, recentListPageVisitAttributes=$recentListPageVisitAttributes)"
  }
}
