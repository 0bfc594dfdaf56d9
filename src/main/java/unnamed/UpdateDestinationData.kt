/*
 * Wraps a TravellerPreferencesSubmitResult as a CreateWishlistEvent.
 */
package unnamed

class UpdateDestinationData(
  val updateVisitorDestinationPreference: TravellerPreferencesSubmitResult
) : CreateWishlistEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateDestinationData) return false
    if (updateVisitorDestinationPreference != other.updateVisitorDestinationPreference) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes only updatedSuccessfully, while equals compares the whole result. Results that differ
    // in other fields share a hash but stay unequal when their equals says so.
    return updateVisitorDestinationPreference.updatedSuccessfully.hashCode()
  }

  override fun toString(): String {
    return "Data(updateVisitorDestinationPreference=$updateVisitorDestinationPreference)"
  }
}
