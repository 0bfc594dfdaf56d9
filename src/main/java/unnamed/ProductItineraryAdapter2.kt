/*
 * Converts Itinerary7 GraphQL values to and from JSON with Apollo adapters. fromJson first scans
 * for __typename. For each of two fragment types whose possibleTypes match it, fromJson rewinds
 * the reader and lets that fragment's adapter read the same object. toJson writes __typename, then
 * lets each non-null fragment adapter write its fields into that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ProductItineraryAdapter2 : Adapter<Itinerary7> {
  val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Itinerary7 {
    var __typename: String? = null
    // The loop stops at the first name not in typenameKeys, so __typename is read only if it comes
    // before other fields. Otherwise it stays null and fromJson throws.
    while(true) {
      when (reader.selectName(typenameKeys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) error("__typename was not found")

    val adapterContext = customScalarAdapters
    var multiDayTourItinerary: OnProductMultiDayTourItinerary2? = null
    if (possibleTypes("ProductMultiDayTourItinerary").evaluate(adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
      // Rewinding lets the fragment adapter read the object from its start, including fields
      // already passed while searching for __typename.
      reader.rewind()
      multiDayTourItinerary = TripDurationAdapter.fromJson(reader, customScalarAdapters)
    }

    var singleDayTourItinerary: OnProductSingleDayTourItinerary2? = null
    if (possibleTypes("ProductSingleDayTourItinerary").evaluate(adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      singleDayTourItinerary = RouteFieldsAdapter.fromJson(reader, customScalarAdapters)
    }

    // A typename that matches neither type condition leaves both fragments null. Both fragments
    // are set only when both conditions match.
    return Itinerary7(onProductMultiDayTourItinerary = multiDayTourItinerary,
    onProductSingleDayTourItinerary = singleDayTourItinerary, `__typename` = __typename)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Itinerary7
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.onProductMultiDayTourItinerary?.let {
      TripDurationAdapter.toJson(writer,
      customScalarAdapters, it)
    }

    value.onProductSingleDayTourItinerary?.let {
      RouteFieldsAdapter.toJson(writer,
      customScalarAdapters, it)
    }
  }
}
