/*
 * Converts the markConversationAsReadByTraveller mutation result between JSON and
 * ConversationReadEnvelope, reading and writing one nullable object under that key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MarkConversationAsReadAdapter : Adapter<ConversationReadEnvelope> {
  public val RESPONSE_NAMES: List<String> = listOf("markConversationAsReadByTraveller")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationReadEnvelope {
    var payload: ConversationReadEnvelope.Payload? = null
    // selectName returns 0 only for markConversationAsReadByTraveller; any other result ends the
    // loop. If the key never appears, payload stays null and the envelope is built with a null
    // payload instead of failing.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> payload =
            ConversationReferenceAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ConversationReadEnvelope(
      payload = payload
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConversationReadEnvelope
  ) {
    // Writes the key, then the payload, or JSON null when it is null, through the same nullable
    // object adapter used for reading.
    writer.name("markConversationAsReadByTraveller")
    ConversationReferenceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.payload)
  }
}
