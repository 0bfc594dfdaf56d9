/*
 * Reads and writes Duration, which is built from a __typename and a fragment handled by
 * DurationTypeAdapter. fromJson scans only for __typename, then rewinds so that the fragment
 * adapter reads the same object from its start.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ObjectTypeAdapter3 : Adapter<Duration> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Duration {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // So that DurationTypeAdapter can see the __typename
        reader.rewind()
        val durationFragment = DurationTypeAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required; without it the read fails with IllegalStateException.
        return Duration(
            __typename = typename ?: throw IllegalStateException("Field '__typename' is missing"),
            durationFragment = durationFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Duration) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DurationTypeAdapter.typenameFields
        // The fragment's fields are written into the same JSON object right after __typename.
        DurationTypeAdapter.toJson(writer, customScalarAdapters, value.durationFragment)
    }
}
