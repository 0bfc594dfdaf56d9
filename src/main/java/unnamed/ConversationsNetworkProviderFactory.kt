package unnamed

import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse

/**
 * The network provider factory that [ConversationsLoader] fetches conversations through. The loader's field was typed
 * with the minified hub ContinuationOwner3, which no file declares; this is that hub's one role the loader reads
 * (fetchConversations), with only that member. Nothing in the app builds a ConversationsLoader or implements this yet
 * (the app's conversations are read through ConversationsRepository.getConversations).
 */
interface ConversationsNetworkProviderFactory {
    /** The conversations for [query]; the page type is chosen: not shown in the code (the Conversations query's). */
    suspend fun fetchConversations(query: String): ConversationsResponse
}
