/*
 * Carries an itinerary item id and a travel companion reference as a value: equals compares both
 * strings, hashCode combines them with factor 31, and toString prints both by name.
 */
package unnamed

public class RemoveTravelCompanionInput(
  public val itineraryItemId: String,
  public val travelCompanionRef: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RemoveTravelCompanionInput) {
      return false
    }
    if (this.itineraryItemId != other.itineraryItemId) {
      return false
    }
    if (this.travelCompanionRef != other.travelCompanionRef) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = itineraryItemId.hashCode()
    // Example: field hashes 5 and 7 give 31 * 5 + 7 = 162.
    result = 31 * result + travelCompanionRef.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("RemoveTravelCompanionInput(")
    append("itineraryItemId=")
    append(itineraryItemId)
    append(", ")
    append("travelCompanionRef=")
    append(travelCompanionRef)
    append(')')
  }
}
