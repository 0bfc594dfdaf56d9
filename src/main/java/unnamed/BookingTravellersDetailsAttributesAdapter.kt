/*
 * Reads and writes BookingTravellersDetailsAttributes as a JSON object with three keys, through
 * static functions on a companion object. fromJson accepts the keys in any order and builds the
 * object after its loop ends, while toJson writes them in a fixed order. Both hand each field to
 * the same nested adapter, so reading and writing stay symmetric only as long as those adapter
 * choices match.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class BookingTravellersDetailsAttributesAdapter : Adapter<BookingTravellersDetailsAttributes> {
  companion object {
    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingTravellersDetailsAttributes {
      var _product: Product6? = null
      var _travellerInfo: TravellerInfo4? = null
      var _amendBookingTravellersEligibility: AmendBookingTravellersEligibility? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; for example,
        // "travellerInfo" gives 1. Any other result ends the loop, so the when indices must follow
        // the list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = BookingRulesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Product6?
          1 -> _travellerInfo = WebEditableTravellersAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // Unlike the other two fields, this adapter is obtained with obj(true).
          2 -> _amendBookingTravellersEligibility = AmendBookingTravellersAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BookingTravellersDetailsAttributes(
        _product,
        // travellerInfo is required; a missing value is reported by the reader helper
        _travellerInfo ?: missingField(reader, "travellerInfo"),
        _amendBookingTravellersEligibility,
      )
    }

    /** Writes the three fields in RESPONSE_NAMES order, with the adapters fromJson reads them by. */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingTravellersDetailsAttributes) {
      writer.name("product")
      BookingRulesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
      writer.name("travellerInfo")
      WebEditableTravellersAdapter.obj(false).toJson(writer, customScalarAdapters, value.travellerInfo)
      writer.name("amendBookingTravellersEligibility")
      AmendBookingTravellersAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amendBookingTravellersEligibility)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "product",
      "travellerInfo",
      "amendBookingTravellersEligibility",
    )
  }
}
