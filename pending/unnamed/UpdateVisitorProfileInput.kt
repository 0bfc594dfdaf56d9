package unnamed

import com.apollographql.apollo.api.Optional.Absent as AbsentValue
import com.apollographql.apollo.api.Optional.Present as PresentValue

/**
 * Input custom type for Update visitor profile mutation
 *
 * @param productVisits - Product visit parameters
 * @param destinationVisits - Destination visit parameters
 */
class UpdateVisitorProfileInput(
  val productVisits: PresentValue<*>,
  val destinationVisits: PresentValue<*>
) {
  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is UpdateVisitorProfileInput) {
        // visitorId is always absent
        val visitorId = AbsentValue
        // Equality depends only on productVisits and destinationVisits.
        if (visitorId == visitorId && productVisits == other.productVisits &&
          destinationVisits == other.destinationVisits) {
          return true
        }
      }
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Seeds with AbsentValue's hash, then folds in both visit values with factor 31, so equal
    // inputs hash equally.
    val seed = AbsentValue.hashCode() * 31
    val combined = StaticHelpers.hashMix(productVisits, seed, 31)
    return destinationVisits.hashCode() + combined
  }

  override fun toString(): String =
    StaticHelpers.appendObjectAndChar(
      StringBuilder("UpdateVisitorProfileInput(visitorId=").append(AbsentValue).append(", productVisits=")
        .append(productVisits).append(", destinationVisits="),
      destinationVisits,
      ')'
    )
}
