/*
 * Reads and writes the polymorphic Itinerary6. fromJson first finds __typename. Then, for each
 * inline fragment whose type condition matches, it rewinds and reads the same object again with
 * that fragment's adapter. toJson writes __typename and then lets each non-null fragment adapter
 * add its fields to the same object. The conditions are checked with the adapters' falseVariables
 * and deferredFragmentIdentifiers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductItineraryAdapter : Adapter<Any> {
    val responseNames: List<kotlin.String> = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        val value = value as Itinerary6
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val multiDayItinerary = value.onProductMultiDayTourItinerary
        if (multiDayItinerary != null) {
            TypedObjectAdapter.toJson(writer, customScalarAdapters, multiDayItinerary)
        }
        val singleDayItinerary = value.onProductSingleDayTourItinerary
        if (singleDayItinerary != null) {
            TypenameObjectAdapter.toJson(writer, customScalarAdapters, singleDayItinerary)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Without __typename no fragment can be chosen, so reading stops with
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var multiDayItinerary: OnProductMultiDayTourItinerary3? = null
        if ((matchesTypeName(fromTypeNames("ProductMultiDayTourItinerary"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers))) {
            // The rewind goes back to the start of the object, so the fragment adapter sees every
            // field, including the __typename already read. For example, the typename
            // ProductSingleDayTourItinerary skips this block and fills only singleDayItinerary.
            reader.rewind()
            multiDayItinerary = TypedObjectAdapter.fromJson(reader, customScalarAdapters)
        }
        var singleDayItinerary: OnProductSingleDayTourItinerary3? = null
        if ((matchesTypeName(fromTypeNames("ProductSingleDayTourItinerary"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers))) {
            reader.rewind()
            singleDayItinerary = TypenameObjectAdapter.fromJson(reader, customScalarAdapters)
        }
        return Itinerary6(
            __typename = typename,
            onProductMultiDayTourItinerary = multiDayItinerary,
            onProductSingleDayTourItinerary = singleDayItinerary
        )
    }
}
