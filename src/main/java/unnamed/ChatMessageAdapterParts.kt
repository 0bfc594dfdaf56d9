package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.time.OffsetDateTime

// The names ChatMessageAdapter (the NimbusMessageAttributes fragment's reader) gives the pieces it reads with.

/** The message's conversation ({ conversationRef }), read by ConversationRefAdapter. */
typealias ConversationRefDto = ConversationRef

/** One content entry ({ __typename, ... on NimbusTextMessage }), read by NimbusTextMessageAdapter. */
typealias NimbusMessageContentItemDto = Content

/** The content entries' adapter. */
typealias ContentItemAdapter = NimbusTextMessageAdapter

/** The index in [names] of the next field's name, as [JsonReader.selectName] gives it. */
fun JsonReader.selectField(names: List<String>): Int = selectName(names)

/** createdAt: the ISO-8601 date-time with its UTC offset, as MessageAdapter2 writes it. */
fun readOffsetDateTime(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime =
    OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
