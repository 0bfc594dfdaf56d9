/*
 * Reads and writes the single sendProductNimbusMessage field of NimbusDto. The nested conversation
 * object is handed to MessageAdapter2, wrapped for buffering and null handling.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SendProductNimbusMessageAdapter : Adapter<NimbusDto> {
    private val RESPONSE_NAMES = listOf<String>("sendProductNimbusMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NimbusDto {
        var sendProductNimbusMessage: NimbusConversationDto? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before MessageAdapter2 reads it, and
                // nullable() turns a JSON null into a null conversation.
                0 -> sendProductNimbusMessage = MessageAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as NimbusConversationDto?
                else -> {
                    // The first result other than 0 returns at once; if the field never appeared,
                    // conversation stays null.
                    return NimbusDto(
                        conversation = sendProductNimbusMessage
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NimbusDto
    ) {
        writer.name("sendProductNimbusMessage")
        MessageAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.conversation)
    }
}
