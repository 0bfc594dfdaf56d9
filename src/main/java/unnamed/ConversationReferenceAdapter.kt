/*
 * Converts ConversationReadPayload to and from Apollo JSON as an object with one nullable string
 * field, conversationReference. toJson writes the field name and then the value through
 * NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ConversationReferenceAdapter : Adapter<ConversationReadPayload> {
    public val OPERATION_NAMES: List<String> = listOf("conversationReference")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ConversationReadPayload
    ): Unit {
        writer.name("conversationReference")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.conversationReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ConversationReadPayload {
        var conversationReference: String? = null
        while (true) {
            // selectName returns 0 only for the single known key. Any other result ends the loop,
            // so a payload without the key is built with a null reference.
            when (reader.selectName(OPERATION_NAMES)) {
                0 ->
                    conversationReference =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConversationReadPayload(conversationReference)
    }
}
