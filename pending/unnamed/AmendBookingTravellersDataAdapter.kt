/*
 * Converts an amend-booking-travellers result between JSON and AmendBookingTravellersResult, whose
 * filled branch depends on __typename. fromJson finds __typename first. For each possible type it
 * matches, fromJson rewinds and hands the whole object to that branch's adapter. toJson writes
 * __typename and then lets the non-null branch add its own fields. The reader must support rewind,
 * because the object's fields are read more than once.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import unnamed.ErrorTypeAdapter3 as BookingErrorAdapter
import unnamed.PriceDetailsAdapter as OnAmendBookingTravellersQuotationAdapter

object AmendBookingTravellersDataAdapter : Adapter<AmendBookingTravellersResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingTravellersResult {
    var __typename: kotlin.String? = null
    // The loop stops at the first selectName result other than 0. No fields are lost by stopping
    // early, because the branch adapters read the object again.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This throws IllegalStateException when __typename was never read, since both branch checks
    // below depend on it.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each fragment is read from the start of the object again, hence the rewind.
    val onAmendBookingTravellersQuotation = if (possibleTypes("AmendBookingTravellersQuotation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      OnAmendBookingTravellersQuotationAdapter.fromJson(reader, customScalarAdapters)
    } else null

    // This check runs separately from the quotation check. For example, __typename
    // "AmendBookingTravellersError" leaves the quotation null and fills only the error.
    val error = if (possibleTypes("AmendBookingTravellersError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      BookingErrorAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return AmendBookingTravellersResult(
      __typename = __typename,
      onAmendBookingTravellersQuotation = onAmendBookingTravellersQuotation,
      onAmendBookingTravellersError = error
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmendBookingTravellersResult
  ) {
    // No beginObject or endObject call is made here, so the caller must open and close the
    // enclosing object around this write.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.onAmendBookingTravellersQuotation?.let{
      OnAmendBookingTravellersQuotationAdapter.toJson(writer,
          customScalarAdapters, it)
    }

    value.onAmendBookingTravellersError?.let{
      BookingErrorAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  /**
   * Only __typename is picked out by name; all other fields are left to the branch adapters.
   */
  @JvmField
  val RESPONSE_NAMES = listOf("__typename")
}
