/*
 * Maps NimbusConversationStarter to and from JSON by splitting one object: this adapter owns
 * __typename and ReferenceTextAdapter owns the attribute fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RefTextAdapter : Adapter<NimbusConversationStarter> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * No beginObject or endObject is written here, so the caller must have opened the object
     * before toJson runs.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NimbusConversationStarter
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.nimbusConversationStarterAttributes.let { ReferenceTextAdapter.toJson(writer, customScalarAdapters, it) }

    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NimbusConversationStarter {
        var typename: String? = null
        // The loop ends at the first key that is not __typename, so typename is found only when it
        // comes first; otherwise missingField fails the parse after the attributes are read.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        reader.rewind()
        val attributes = ReferenceTextAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) missingField(reader, "__typename")
        return NimbusConversationStarter(typename!!, attributes)
    }
}
