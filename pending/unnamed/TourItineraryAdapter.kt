/*
 * Converts a polymorphic tour itinerary between JSON and Tour.Itinerary. Reading finds __typename
 * first. Then, for each itinerary variant whose type matches, it rewinds and lets that variant's
 * adapter parse the same object, so a variant that does not match stays null. Writing emits
 * __typename and hands each non-null variant to its adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TourItineraryAdapter : Adapter<Tour.Itinerary> {
  val responseNames = listOf("__typename")
  override fun read(jsonReader: JsonReader, customScalarAdapters: CustomScalarTypeAdapters2): Tour.Itinerary {
    var __typename: String? = null
    // selectName gives 0 only for __typename, so the loop ends at the first other field; a
    // __typename placed after another field is missed and the check below throws.
    while (jsonReader.selectName(responseNames) == 0) {
      __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
    }
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    var _gqlType = fromTypeNames("ProductMultiDayTourItinerary")
    var multiDayTourItinerary: Tour.OnProductMultiDayTourItinerary? = null
    if (matchesTypeName(_gqlType, customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // Rewinding returns the reader to the object's start, since the loop above has already moved
      // past __typename.
      jsonReader.rewind()
      multiDayTourItinerary = MultiDayTourItineraryAdapter.fromJson(jsonReader, customScalarAdapters)
    }

    _gqlType = fromTypeNames("ProductSingleDayTourItinerary")
    var singleDayTourItinerary: Tour.OnProductSingleDayTourItinerary? = null
    if (matchesTypeName(_gqlType, customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      jsonReader.rewind()
      singleDayTourItinerary = SingleDayTourItineraryAdapter.fromJson(jsonReader, customScalarAdapters)
    }

    return Tour.Itinerary(
        __typename = __typename,
        multiDayTourItinerary = multiDayTourItinerary,
        singleDayTourItinerary = singleDayTourItinerary
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarTypeAdapters2, value: Tour.Itinerary) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.multiDayTourItinerary?.let{ MultiDayTourItineraryAdapter.toJson(writer, customScalarAdapters, it) }
    value.singleDayTourItinerary?.let{ SingleDayTourItineraryAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
