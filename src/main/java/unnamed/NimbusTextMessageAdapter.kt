/*
 * Apollo adapter for NimbusAttachmentDto. It writes __typename and, when present, the
 * NimbusTextMessage fragment's fields into the same JSON object. Reading first collects
 * __typename, which is required. When the type matches NimbusTextMessage, reading goes back to the
 * object's start and parses the fragment with TypenameTextAdapter. Otherwise onNimbusTextMessage
 * stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

import kotlin.collections.listOf

object NimbusTextMessageAdapter : Adapter<NimbusAttachmentDto> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NimbusAttachmentDto) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.onNimbusTextMessage?.let { TypenameTextAdapter.toJson(writer, customScalarAdapters,
        it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NimbusAttachmentDto {
    var typename: String? = null
    var onNimbusTextMessage: OnNimbusTextMessage? = null
    // selectName returns the index of the next name in RESPONSE_NAMES, and any other name ends the
    // scan. Fields other than __typename are left for the fragment pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename fails here with an IllegalStateException.
    checkNotNull(typename) { "__typename was not found" }
    if (
      possibleTypes("NimbusTextMessage").evaluate(
        customScalarAdapters.falseVariables,
        typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null,
      )
    ) {
      reader.rewind() // Read the fragment fields from the start of the object

      onNimbusTextMessage = TypenameTextAdapter.fromJson(reader, customScalarAdapters)
    }
    return NimbusAttachmentDto(typename, onNimbusTextMessage)
  }
}
