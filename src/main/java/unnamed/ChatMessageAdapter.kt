/*
 * Reads one message object from a GraphQL JSON response, field by field. selectField gives each
 * name's position in RESPONSE_FIELDS, the matching adapter fills a local, and any other result
 * ends the loop. After that, each required field is checked and a NimbusMessageDto is built;
 * conversation is the only field that may stay absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import com.apollographql.apollo.api.list

abstract class ChatMessageAdapter : Adapter<NimbusMessageDto> {
    companion object {
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NimbusMessageDto {
            var messageRef: String? = null
            var conversation: ConversationRefDto? = null
            var content: ArrayList<NimbusMessageContentItemDto?>? = null
            var role: NimbusSenderType? = null
            var createdAt: OffsetDateTime? = null

            // Fields may come in any order; a field that appears twice keeps the last value read.
            while (true) {
                val index = reader.selectField(RESPONSE_FIELDS)
                when (index) {
                    // A JSON null here becomes an empty string, so missingField is raised for
                    // messageRef only when the field never appears.
                    0 -> messageRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> conversation = ConversationRefAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // The entries may be null (NimbusMessageAttributes.content), so each is read through the nullable adapter.
                    2 -> content = ArrayList(ContentItemAdapter.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters))
                    3 -> {
                        // The !! throws if role is present but JSON null.
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // Unrecognised raw values map to UNKNOWN__.
                        role = NimbusSenderType.entries.firstOrNull { it.rawValue == rawValue }
                            ?: NimbusSenderType.UNKNOWN__
                    }
                    4 -> createdAt = readOffsetDateTime(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws for the first required field that is still null, so no DTO is
            // built with a field missing.
            return NimbusMessageDto(
                messageRef = messageRef ?: missingField(reader, "messageRef"),
                conversation = conversation,
                content = content ?: missingField(reader, "content"),
                role = role ?: missingField(reader, "role"),
                createdAt = createdAt ?: missingField(reader, "createdAt"),
            )
        }

        /**
         * The order must match the when branches, because selectField returns positions in this
         * list: "content" is index 2.
         */
        val RESPONSE_FIELDS = listOf("messageRef", "conversation", "content", "role", "createdAt")
    }
}
