package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The `... on NimbusTextMessage { __typename ...NimbusTextMessageAttributes }` part of a Nimbus message's content entry,
 * as NimbusTextMessageAdapter reads and writes it: __typename, then (from the start of the object again) the
 * NimbusTextMessageAttributes fragment's text, which TextFieldReader reads.
 */
object TypenameTextAdapter : Adapter<OnNimbusTextMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNimbusTextMessage {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val attributes = TextFieldReader.read(reader, customScalarAdapters)
        return OnNimbusTextMessage(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNimbusTextMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.nimbusTextMessageAttributes.text)
    }
}
