/*
 * Converts Traveller4 to and from Apollo JSON: the __typename field is read or written here and
 * every other field is handed to TravellerAdapter on the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypedLocalisedDataAdapter : Adapter<Traveller4> {
    val typenameList = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveller4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TravellerAdapter.toJson(writer, customScalarAdapters, value.bookingTravellerAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveller4 {
        var typename: String? = null
        // The loop stops at the first field name other than __typename or at the object's end, so
        // __typename is picked up only when it comes first.
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the object's start lets TravellerAdapter read all fields again, including
        // those the loop passed over.
        reader.rewind()
        val travellerAttributes = TravellerAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when no __typename was read.
        return Traveller4(__typename = typename ?: missingField(reader, "__typename"), bookingTravellerAttributes = travellerAttributes)
    }
}
