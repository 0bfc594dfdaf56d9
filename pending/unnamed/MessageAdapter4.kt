package unnamed

import java.time.format.DateTimeFormatter

object MessageAdapter4 : ResponseAdapter2<Message2> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Message2 {
        // Storage for fields
        var __typename: String? = null

        while (true) {
            // Any result other than 0 ends the loop, including names not in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String
                }
                else -> {
                    // The object is closed before MessageAdapter reads the shared attributes from
                    // the same reader. If __typename was not seen by then, missingField is raised.
                    reader.endObject()

                    val messageAttributes = MessageAdapter.readMessage(reader, customScalarAdapters)
                    return Message2(
                        __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
                        messageAttributes = messageAttributes
                    )
                }
            }
        }
    }

    /**
     * Fields are written in a fixed order, with __typename first and the attributes after.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Message2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)

        val attributes = value.messageAttributes
        val msgCno = MessageAdapter.FIELD_NAMES
        // attachments may be null; the nullable wrapper writes a JSON null instead of failing.
        writer.name("attachments")
        CommonAdapters.nullable(
            CommonAdapters.delegate(
                CommonAdapters.list(
                    AttachmentInputAdapter, false
                )
            )
        ).write(writer, customScalarAdapters, attributes.attachments)
        writer.name("authorName")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, attributes.authorName)
        writer.name("createdTime")
        // ISO_OFFSET_DATE_TIME keeps the zone offset, such as +01:00, in the written createdTime.
        val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val offsetDateTime = attributes.createdTime

        writer.value(offsetDateTime.format(dateTimeFormatter))
        writer.name("messageReference")
        val messageReference = attributes.messageReference
        writer.value(messageReference)
        writer.name("text")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, attributes.text)
        writer.name("unread")
        CommonAdapters.booleanAdapter.write(writer, customScalarAdapters, attributes.unread)
        writer.name("authorType")
        // authorType is written as its rawValue, not its enum name.
        attributes.authorType.let { writer.value(it.rawValue) }
    }
}
