/*
 * Converts Duration5 for Apollo. toJson writes __typename and then the duration fragment's fields
 * into the same object. fromJson collects __typename, rewinds, and lets DurationTypeAdapter read
 * the entire object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductLocationAdapter : Adapter<Duration5> {
    val typenameList: List<String> = listOf("__typename")

    /**
     * Writing order is __typename first, then the fragment fields, which mirrors what fromJson
     * expects to find in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Duration5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DurationTypeAdapter.toJson(writer, customScalarAdapters, value.durationFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Duration5 {
        var typename: String? = null
        // The loop reads values only while the next name is __typename and leaves the reader at
        // the first other name.
        while (reader.selectName(typenameList) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The rewind lets DurationTypeAdapter see every field, including any that come before
        // __typename.
        reader.rewind()
        val duration = DurationTypeAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename fails here, as Duration5 needs one.
        return Duration5(checkNotNull(typename) { "__typename was not found" }, duration)
    }
}
