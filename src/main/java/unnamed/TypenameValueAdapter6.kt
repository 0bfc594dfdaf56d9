/*
 * Reads and writes ItineraryDurationItem for Apollo. fromJson reads __typename by name, then
 * rewinds so that DurationAdapter parses the same object for the duration part. toJson writes
 * __typename first and then DurationAdapter's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameValueAdapter6 : Adapter<ItineraryDurationItem> {
    val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItineraryDurationItem {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The loop above has already consumed fields, so without the rewind DurationAdapter would
        // start partway through the object.
        reader.rewind()
        val duration = DurationAdapter.fromJson(reader, customScalarAdapters)
        // The missing-__typename check comes after the duration is parsed, so a failure inside
        // DurationAdapter surfaces first.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return ItineraryDurationItem(
            typename = typename,
            duration = duration
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItineraryDurationItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DurationAdapter.toJson(writer, customScalarAdapters, value.duration)
    }

}
