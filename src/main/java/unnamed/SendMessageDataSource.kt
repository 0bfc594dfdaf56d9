package unnamed

import android.content.Context

/**
 * The AI assistant's send-message source (GraphQL SendProductNimbusMessage): the fetcher factory
 * its fetch goes through, the GraphQL runner the message is sent with, and the client context the
 * call takes with it (chosen: not shown in the code; the application context).
 */
class SendMessageDataSource(
    val localCache: CachedFetcherFactory,
    val apiService: ApolloService,
    val clientContext: Context,
)
