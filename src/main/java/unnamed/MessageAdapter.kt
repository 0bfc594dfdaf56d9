/*
 * Parses one message object from JSON into MessageAttributes. It reads each known field into a
 * nullable local, and when the reader reports no further known field it checks the required ones
 * and builds the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

abstract class MessageAdapter : Adapter<MessageAttributes> {
  companion object {
    @JvmField
    val FIELD_NAMES =
      listOf("attachments", "authorName", "createdTime", "messageReference", "text", "unread", "authorType"
      )

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageAttributes {
        var attachments: List<*>? = null
        var authorName: String? = null
        var createdTime: OffsetDateTime? = null
        var messageReference: String? = null
        var text: String? = null
        var unread: Boolean? = null
        var authorType: AuthorType2? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // Reads a list of attachment objects; the whole list may be null and is never checked
            // as missing.
            0 -> attachments = AttachmentInputAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)

            1 -> authorName = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> createdTime = PayloadUtils.fromJson(reader, customScalarAdapters)
            // A null reference becomes an empty string, so only an absent messageReference reaches
            // missingField.
            3 -> messageReference =
              StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
            4 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
            // The authorType string is passed to safeValueOf, and its result is what the required
            // check below sees.
            6 -> authorType = AuthorType2.Companion.safeValueOf(
              StringAdapter.fromJson(reader, customScalarAdapters)
            )

            // The when matches by value, so listing 6 before 5 changes nothing.
            5 -> unread = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> return MessageAttributes(attachments,
                authorName ?: missingField(reader, "authorName"),
                createdTime ?: missingField(reader, "createdTime"),
                messageReference ?: missingField(reader, "messageReference"),
                text ?: missingField(reader, "text"),
                unread ?: missingField(reader, "unread"),
                authorType ?: missingField(reader, "authorType")
              )
          }
        }
    }
  }
}
