/*
 * Reads and writes DefaultPhoto11 for Apollo as a __typename string plus photo attributes that
 * MediaAdapter handles within the same JSON object. fromJson passes over the object twice.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OrderLineItemAdapter : Adapter<DefaultPhoto11> {
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPhoto11
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before this call, so whatever MediaAdapter writes goes into the
        // same object as __typename.
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultPhoto11 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // The loop above breaks as soon as selectName returns anything other than 0. Rewinding
        // lets MediaAdapter read the object again from its start.
        reader.rewind()

        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)

        // This check runs after MediaAdapter's read, so a missing __typename is reported only once
        // that read finishes.
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }

        return DefaultPhoto11(__typename, photoAttributes)
    }
}
