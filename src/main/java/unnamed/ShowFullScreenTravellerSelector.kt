/*
 * Defines an AvailabilityEvent that asks for the full-screen traveller selector. It carries the
 * traveller data, the product code and the calling screen. Two events are equal only when all
 * three values match.
 */
package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

class ShowFullScreenTravellerSelector constructor(
  val data: TravellerData,
  val productCode: String,
  val callingScreen: Screen
) : AvailabilityEvent() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowFullScreenTravellerSelector) return false
    if (data != other.data) return false
    if (productCode != other.productCode) return false
    if (callingScreen != other.callingScreen) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field's hash, so fields that equals compares
    // also drive the hash.
    var result = data.hashCode()
    result = 31 * result + productCode.hashCode()
    result = 31 * result + callingScreen.hashCode()
    return result
  }

  override fun toString(): String = "ShowFullScreenTravellerSelector(data=$data, productCode=$productCode, callingScreen=$callingScreen)"
}
