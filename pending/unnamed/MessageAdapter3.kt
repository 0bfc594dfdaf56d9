package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object MessageAdapter3 : Adapter<LastMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMessage {
        var __createdTime: OffsetDateTime? = null
        var __messageReference: String? = null
        var __text: String? = null
        var __unread: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __createdTime = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here is read as an empty string. Because of that, missingField for
                // messageReference fires only when the key is absent.
                1 -> __messageReference = reader.nextString() ?: ""
                2 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __unread = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. The first one absent from the response throws through
        // missingField, in the order listed here.
        return LastMessage(
            createdTime = __createdTime ?: missingField(reader, "createdTime"),
            messageReference = __messageReference ?: missingField(reader, "messageReference"),
            text = __text ?: missingField(reader, "text"),
            unread = __unread ?: missingField(reader, "unread"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMessage) {
        writer.name("createdTime")
        // Output uses the ISO offset form with a colon in the offset, for example +01:00. A zero
        // offset is written as Z.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(value.createdTime.format(formatter))
        writer.name("messageReference")
        writer.value(value.messageReference)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("unread")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.unread)
    }

    val RESPONSE_NAMES = listOf("createdTime", "messageReference", "text", "unread")
}
