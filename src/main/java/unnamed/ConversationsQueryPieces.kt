package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.conversations.AuthorType
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails
import com.velvizo.android.viatorql.dtos.conversations.Message
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first

// The pieces ConversationsQuery names: its input, the input's adapter, its data with the data's
// adapter, and its root selections.

/**
 * The conversations page asked for: how many conversations to skip and how many to return
 * (chosen: not shown in the code; the backend reads offset and limit).
 */
data class ConversationsInput(val offset: Int, val limit: Int)

/** The holder of the conversations input adapter, as ConversationsQuery.serializeVariables names it. */
object DriverFactory {
    val conversationsInputAdapter: Adapter<ConversationsInput> = object : Adapter<ConversationsInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsInput {
            @Suppress("UNCHECKED_CAST")
            val map = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            return ConversationsInput((map["offset"] as Number).toInt(), (map["limit"] as Number).toInt())
        }

        // The object's braces are written by the ObjectAdapter (obj()) that serializeVariables wraps this in.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsInput) {
            writer.name("offset").value(value.offset)
            writer.name("limit").value(value.limit)
        }
    }
}

/** ConversationsQuery's root selection: the conversations field (its sub-selections are in the document). */
object ConversationsQuerySelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("conversations", ObjectType.Builder("ConversationsResult").build()).build()
    )
}

/** ConversationsQuery's data: the conversations page, null when the server returns none. */
data class ConversationsQueryData(val conversations: ConversationsResponse?) : Query.Data

/**
 * Reads ConversationsQuery's response into the app's conversation DTOs: each BookingConversation's
 * last message gives the text, time and unread flag, its booking the id, supplier, title and
 * photo sizes. A conversation of another kind, or one without a last message, is left out (chosen:
 * not shown in the code; the DTO needs a message).
 */
object ConversationsQueryDataAdapter : Adapter<ConversationsQueryData> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQueryData {
        // The data object's braces are read by the ObjectAdapter (obj()) that ConversationsQuery.adapter() wraps this in.
        val root = buildMap<String, Any?> { while (reader.hasNext()) put(reader.nextName(), AnyAdapter.fromJson(reader, customScalarAdapters)) }
        val page = root["conversations"] as Map<String, Any?>? ?: return ConversationsQueryData(null)
        val items = (page["conversations"] as List<Map<String, Any?>?>?).orEmpty().mapNotNull { item ->
            val last = item?.get("lastMessage") as Map<String, Any?>? ?: return@mapNotNull null
            val booking = item["booking"] as Map<String, Any?>?
            val product = booking?.get("product") as Map<String, Any?>?
            val sizes = ((product?.get("defaultPhoto") as Map<String, Any?>?)?.get("sizes") as List<Map<String, Any?>?>?).orEmpty()
            Conversation(
                text = last["text"] as String? ?: "",
                unread = last["unread"] as Boolean? ?: false,
                conversationReference = item["conversationReference"] as String,
                messageReference = last["messageReference"] as String? ?: "",
                createdTime = OffsetDateTime.parse(last["createdTime"] as String),
                url = item["url"] as String?,
                active = item["active"] as Boolean? ?: false,
                bookingId = booking?.get("id") as String?,
                bookingImage = sizes.filterNotNull().map { size ->
                    Media.PhotoSize(size["url"] as String, (size["width"] as Number).toInt(), (size["height"] as Number).toInt())
                },
                bookingTitle = (product?.get("title") as Map<String, Any?>?)?.get("text") as String?,
                supplierId = (((booking?.get("bookedProduct") as Map<String, Any?>?)?.get("supplier")) as Map<String, Any?>?)?.get("code") as String?,
            )
        }
        return ConversationsQueryData(ConversationsResponse(items, page["hasMoreConversations"] as Boolean? ?: false))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQueryData) {
        writer.name("conversations")
        val page = value.conversations
        if (page == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("conversations").beginArray()
        for (c in page.conversations) {
            writer.beginObject()
            writer.name("__typename").value("BookingConversation")
            writer.name("active").value(c.active)
            writer.name("conversationReference").value(c.conversationReference)
            writer.name("lastMessage").beginObject()
            writer.name("createdTime").value(c.createdTime.toString())
            writer.name("messageReference").value(c.messageReference)
            writer.name("text").value(c.text)
            writer.name("unread").value(c.unread)
            writer.endObject()
            writer.name("url")
            c.url.let { if (it == null) writer.nullValue() else writer.value(it) }
            writer.endObject()
        }
        writer.endArray()
        writer.name("hasMoreConversations").value(page.hasMoreConversations)
        writer.endObject()
    }
}

/**
 * One page of the user's conversations (the Conversations query over the repository's GraphQL
 * runner); a failed request throws.
 */
suspend fun ConversationsRepository.getConversations(offset: Int, limit: Int): ConversationsResponse {
    val runner = apolloService as ApolloOperationRunner
    val response = runner.query(ConversationsQuery(ConversationsInput(offset, limit)), null).first()
    return response.dataOrThrow().conversations ?: ConversationsResponse(emptyList(), false)
}

/**
 * Page [ConversationDetailsRequest.page] of the conversation that the request names by reference
 * (or by booking id). No conversation-details operation is in the app or the backend; the nearest,
 * the Conversations query, is read page by page until the conversation is found. It gives the
 * conversation's last message only: page 1 holds it, later pages hold none, and there are never
 * more messages to load. The message's author is not read by the query: an unread message is the
 * supplier's, a read one the traveller's, with no author name (chosen: not shown in the code).
 * A conversation that is not found gives no details.
 */
suspend fun ConversationsRepository.getConversationDetails(request: ConversationDetailsRequest): ConversationDetailsResponse {
    var offset = 0
    while (true) {
        val page = getConversations(offset, 10)
        val found = page.conversations.firstOrNull {
            if (request.conversationReference != null) it.conversationReference == request.conversationReference
            else it.bookingId != null && it.bookingId == request.bookingReference
        }
        if (found != null) {
            val messages = if (request.page > 1) emptyList() else listOf(
                Message(
                    "",
                    if (found.unread) AuthorType.SUPPLIER else AuthorType.TRAVELLER,
                    found.createdTime,
                    found.messageReference,
                    found.text,
                    found.unread,
                    emptyList()
                )
            )
            return ConversationDetailsResponse(
                ConversationDetails(null, found.active, found.conversationReference, false, messages)
            )
        }
        if (!page.hasMoreConversations) return ConversationDetailsResponse(null)
        offset += 10
    }
}

/**
 * Marks the conversation read for the traveller (the markConversationAsReadByTraveller mutation over the
 * repository's GraphQL runner); gives the reference the backend marked. A failed request throws.
 */
suspend fun ConversationsRepository.markConversationAsRead(conversationReference: String): String? {
    val runner = apolloService as ApolloOperationRunner
    return runner.mutate(MarkConversationAsReadMutation(conversationReference), null).first().dataOrThrow().payload?.conversationReference
}
