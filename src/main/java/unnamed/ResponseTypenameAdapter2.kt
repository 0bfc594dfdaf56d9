/*
 * Apollo adapter that pairs a ReviewRecord's __typename with the fields ReviewAdapter2 reads from
 * the same JSON object. fromJson scans for __typename, rewinds and lets ReviewAdapter2 read the
 * object again. toJson writes __typename and then delegates the rest.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ResponseTypenameAdapter2 : Adapter<ReviewRecord> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewRecord) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ReviewAdapter2.toJson(writer, customScalarAdapters, value.reviewAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewRecord {
        var typename: String? = null
        while (true) {
            // The scan stops at the first name that is not __typename.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind returns the reader to the start of the object so ReviewAdapter2 sees every
        // field.
        reader.rewind()
        val data1 = ReviewAdapter2.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename was never read.
        return ReviewRecord(data1,
            typename = typename ?: missingField(reader, "__typename")
        )
    }

    val RESPONSE_NAMES = listOf("__typename")
}
