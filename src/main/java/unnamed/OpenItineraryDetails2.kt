/*
 * Dialog action carrying an itinerary and a product code. Equality and hashing use both fields,
 * and toString prints under the name OpenItineraryDetails, with productCode first.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.Itinerary

data
class OpenItineraryDetails2(
    val itinerary: Itinerary,
    val productCode: String
) : BaseDialAction() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is OpenItineraryDetails2 && productCode == other.productCode && itinerary == other.itinerary)
    }

    override fun hashCode(): Int {
        return itinerary.hashCode() + 31 * productCode.hashCode()
    }

    override fun toString(): String {
        return "OpenItineraryDetails(productCode=$productCode, itinerary=$itinerary)"
    }
}
