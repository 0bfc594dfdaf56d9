/*
 * Reads and writes a message object for Apollo GraphQL: its __typename plus the shared message
 * attributes, which MessageAdapter parses from the same JSON object rather than from a nested one.
 * fromJson reads only __typename in its first pass, then rewinds so MessageAdapter sees every
 * field. toJson writes both parts side by side at one level, giving the flat shape that fromJson
 * expects.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.format.DateTimeFormatter

object MessageAdapter4 : Adapter<Message2> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message2 {
        // Storage for fields
        var __typename: String? = null

        // The loop goes on only while selectName returns 0, the __typename index. The first other
        // result hands the whole object to MessageAdapter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                else -> {
                    // The object is rewound before MessageAdapter reads the shared attributes from
                    // its start. If __typename was not seen by then, missingField is raised.
                    reader.rewind()

                    val messageAttributes = MessageAdapter.fromJson(reader, customScalarAdapters)
                    return Message2(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        messageAttributes = messageAttributes
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val attributes = value.messageAttributes
        val msgCno = MessageAdapter.FIELD_NAMES
        writer.name("attachments")
        // attachments may be null, and nullable() then writes a JSON null. Otherwise each
        // attachment is written as an object in a list.
        AttachmentInputAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, attributes.attachments)
        writer.name("authorName")
        StringAdapter.toJson(writer, customScalarAdapters, attributes.authorName)
        writer.name("createdTime")
        val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val offsetDateTime = attributes.createdTime

        // createdTime is written as an ISO offset date-time string, with its offset shown as "Z"
        // for UTC or, for example, as "+02:00".
        writer.value(offsetDateTime.format(dateTimeFormatter))
        writer.name("messageReference")
        val messageReference = attributes.messageReference
        writer.value(messageReference)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, attributes.text)
        writer.name("unread")
        BooleanAdapter.toJson(writer, customScalarAdapters, attributes.unread)
        writer.name("authorType")
        // authorType is written as its rawValue.
        attributes.authorType.let { writer.value(it.rawValue) }
    }
}
