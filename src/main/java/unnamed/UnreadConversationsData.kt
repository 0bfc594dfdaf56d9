package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of [UnreadConversationsQuery]: the number of unread conversations, which may be null.
 */
data class UnreadConversationsData(val unreadConversations: Int?) : Query.Data
