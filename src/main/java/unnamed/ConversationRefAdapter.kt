/*
 * Reads and writes the single conversationRef field of a ConversationRef through Apollo's JSON
 * reader and writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ConversationRefAdapter : Adapter<ConversationRef> {
  val FIELD_NAMES: List<String> = listOf("conversationRef")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationRef {
    var conversationRef: String? = null

    // The loop continues while selectName matches the one known name, and any other result ends
    // it, so a repeated key simply overwrites the earlier value.
    while (true) {
      val __name = reader.selectName(FIELD_NAMES)
      when (__name) {
        0 -> conversationRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }

    // Only an absent key reaches this point, because a JSON null was already turned into an empty
    // string above.
    if (conversationRef == null) {
      missingField(reader, "conversationRef")
      throw Exception()
    }
    return ConversationRef(
        conversationRef = conversationRef
    )
  }

  /**
   * Writes only the name and value, so the caller must already have an object open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationRef) {
    writer.name("conversationRef")
    writer.value(value.conversationRef)
  }
}
