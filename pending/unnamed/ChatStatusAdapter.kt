/*
 * Reads and writes ChatStatus as one JSON object: this adapter takes __typename itself and hands
 * the same object to BookingDataAdapter2 for the conversation part. toJson writes __typename first
 * and lets the other adapter add its fields to the same object, while the caller opens and closes
 * that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ChatStatusAdapter : Adapter<ChatStatus> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatStatus {
        var __typename: String? = null
        while (true) {
            __typename = when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, BookingDataAdapter2 would start where the __typename scan stopped
        // instead of at the start of the object.
        reader.rewind()
        val conversation = BookingDataAdapter2.fromJson(reader, customScalarAdapters)

        return ChatStatus(__typename ?: missingField(reader, "__typename"), conversation)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatStatus
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        BookingDataAdapter2.toJson(writer, customScalarAdapters, value.conversation)
    }

}
