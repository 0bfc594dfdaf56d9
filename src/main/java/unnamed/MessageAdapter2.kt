/*
 * Apollo adapter for NimbusConversationDto. Reading takes __typename from the root object,
 * rewinds, then lets ChatMessageAdapter read the same object again for the message attributes; a
 * missing __typename throws. Writing emits __typename followed by the attribute fields inline.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.format.DateTimeFormatter

internal object MessageAdapter2 : Adapter<NimbusConversationDto> {
  private val ROOT_FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): NimbusConversationDto {
    var __typename: String? = null
    // Any result but 0 ends the scan; only __typename is picked out here.
    loop@ while (true) {
      when (reader.selectName(ROOT_FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind returns the reader to the object's start so ChatMessageAdapter sees every field,
    // __typename included.
    reader.rewind()
    val messageRef = ChatMessageAdapter.fromJson(reader, customScalarAdapters)
    return NimbusConversationDto(
      __typename = __typename ?: missingField(reader, "__typename"),
      nimbusMessageAttributes = messageRef,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NimbusConversationDto,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The attribute fields go at the same level as __typename, not nested, matching how fromJson
    // reads them from one object.
    val it = value.nimbusMessageAttributes
    writer.name("messageRef")
    writer.value(it.messageRef)
    writer.name("conversation")
    ConversationRefAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, it.conversation)
    writer.name("content")
    // The entries may be null (NimbusMessageAttributes.content): each is written through the nullable adapter.
    NimbusTextMessageAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, it.content)
    writer.name("role")
    writer.value(it.role.rawValue)
    writer.name("createdAt")
    // createdAt is written in ISO offset date-time form, its offset included.
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    writer.value(formatter.format(it.createdAt))
  }
}
