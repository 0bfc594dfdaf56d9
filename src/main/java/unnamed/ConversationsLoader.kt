/*
 * Passes the query straight to the factory's fetchConversations and returns its result unchanged.
 */
package unnamed

class ConversationsLoader(val getConversationsNetworkProviderFactory: ConversationsNetworkProviderFactory) {
    suspend fun loadConversations(query: String) = getConversationsNetworkProviderFactory.fetchConversations(query)
}
