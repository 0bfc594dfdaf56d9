/*
 * Reads and writes TravelInformation4, which holds a __typename and a fragment handled by
 * DepartureStartPointsAdapter. Reading takes two passes over one JSON object: the first collects
 * only __typename, then the reader rewinds so the fragment adapter parses the same object from its
 * start. Writing puts __typename and the fragment's fields side by side in one object, not nested.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ObjectResponseAdapter3 : Adapter<TravelInformation4> {
    public val TYPENAME_ONLY: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation4 {
        var __typename: String? = null
        while (true) {
            // The loop ends at the first selectName result other than 0.
            when (reader.selectName(TYPENAME_ONLY)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Needed because the loop has already consumed names; without it the fragment adapter
        // would start partway through the object.
        reader.rewind()
        val attributes = DepartureStartPointsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through missingField after the fragment is read; the
        // throw stops here in case that call returns.
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return TravelInformation4(__typename = __typename, bookingTravelInformationAttributes = attributes)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelInformation4
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val array = DepartureStartPointsAdapter.RESPONSE_FIELDS
        // The fragment's fields go into the same object as __typename.
        DepartureStartPointsAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }
}

/** The travel information's fragment, under the name this adapter writes it by. */
private val TravelInformation4.attributes get() = bookingTravelInformationAttributes
