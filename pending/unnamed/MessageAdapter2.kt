package unnamed

import java.time.format.DateTimeFormatter

internal object MessageAdapter2 : ResponseAdapter2<NimbusConversationDto> {
  private val ROOT_FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: ResponseReader,
      customScalarAdapters: ResponseScalarAdapters): NimbusConversationDto {
    var __typename: String? = null
    // The labeled break leaves the while loop at the first name other than __typename.
    loop@ while (true) {
      when (reader.selectName(ROOT_FIELD_NAMES)) {
        0 -> __typename = ResponseAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.skipValue()
    val messageRef = ChatMessageAdapter.fromJson(reader, customScalarAdapters)
    return NimbusConversationDto(
      typename = __typename ?: ResponseAssertions.missingField(reader, "__typename"),
      nimbusMessageAttributes = messageRef,
    )
  }

  override fun toJson(
    writer: ResponseWriter,
    customScalarAdapters: ResponseScalarAdapters,
    `value`: NimbusConversationDto,
  ) {
    writer.name("__typename")
    ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The message fields are written flat into this object, after __typename.
    val it = value.nimbusMessageAttributes
    writer.name("messageRef")
    writer.value(it.messageRef)
    writer.name("conversation")
    // conversation may be null and is written through the nullable adapter.
    ResponseAdapters.nullable(ResponseAdapters.obj(ConversationRefAdapter, false)).toJson(writer, customScalarAdapters, it.conversation)
    writer.name("content")
    ResponseAdapters.list(ResponseAdapters.obj(NimbusTextMessageAdapter, true)).writeValue(writer, customScalarAdapters, it.content)
    writer.name("role")
    // role is written as its raw string value, not its enum name.
    writer.value(it.role.rawValue)
    writer.name("createdAt")
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    // createdAt is written as ISO-8601 text with its UTC offset.
    writer.value(formatter.format(it.createdAt))
  }
}
