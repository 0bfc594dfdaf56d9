package unnamed

import com.apollographql.apollo.api.Query

/** The Conversations query's data (ConversationsAdapter): the traveller's conversations page, when the backend sends one. */
data class ConversationsData(val conversations: ConversationsResult?) : Query.Data

/** One page of the traveller's conversations and whether more follow (ConversationsResultAdapter). */
data class ConversationsResult(
    val conversations: List<BookingConversation>?,
    val hasMoreConversations: Boolean,
)
