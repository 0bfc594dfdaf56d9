package unnamed

import java.time.OffsetDateTime

abstract class MessageAdapter : ResponseAdapter2<MessageAttributes> {
  companion object {
    @JvmField
    val FIELD_NAMES =
      listOf("attachments", "authorName", "createdTime", "messageReference", "text", "unread", "authorType"
      )

    /**
     * Keys are matched by index in FIELD_NAMES, so the branch order in the when below is free.
     */
    @JvmStatic
    fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MessageAttributes {
        var attachments: List<*>? = null
        var authorName: String? = null
        var createdTime: OffsetDateTime? = null
        var messageReference: String? = null
        var text: String? = null
        var unread: Boolean? = null
        var authorType: AuthorType2? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // attachments is the only field that may be absent or null without an error.
            0 -> attachments = CommonAdapters.nullable(
              CommonAdapters.delegate(CommonAdapters.list(AttachmentInputAdapter, false))
            ).read(reader, customScalarAdapters)

            1 -> authorName = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
            2 -> createdTime = PayloadUtils.readOffsetDateTime(reader, customScalarAdapters)
            // A null value becomes "", so messageReference is reported missing only when the key
            // is absent.
            3 -> messageReference =
              AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
            4 -> text = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
            // Index 6 is "authorType", the last name in FIELD_NAMES. The string goes through
            // safeValueOf before the null check.
            6 -> authorType = AuthorType2.Companion.safeValueOf(
              AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            )

            // Every field except attachments must be present, or reading stops at
            // ReaderErrors.missingField.
            5 -> unread = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
            else -> return MessageAttributes(attachments,
                authorName ?: ReaderErrors.missingField(reader, "authorName"),
                createdTime ?: ReaderErrors.missingField(reader, "createdTime"),
                messageReference ?: ReaderErrors.missingField(reader, "messageReference"),
                text ?: ReaderErrors.missingField(reader, "text"),
                unread ?: ReaderErrors.missingField(reader, "unread"),
                authorType ?: ReaderErrors.missingField(reader, "authorType")
              )
          }
        }
    }
  }
}
