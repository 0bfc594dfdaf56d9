/*
 * Returns, by kind, a suspend function that casts an ApiRequestBody's params to the matching
 * request type and runs fetchFlow over a cached network fetcher. Each branch takes its cache, time
 * source and API service from one data source. It wraps the response serializer in a
 * CacheEntrySerializer under a fixed cache name and pairs it with CacheRules. The two branches
 * differ only in cache lifetime, check and network call.
 */
package unnamed

import java.util.concurrent.TimeUnit

// kind 0 loads the conversation starters, any other kind sends a message
fun createAiAssistantRequest(repository: AiAssistantRepository, kind: Int): suspend (ApiRequestBody) -> Any? =
    when (kind) {
        0 -> { request ->
            val dataSources = repository.dataSources as AiAssistantDataSources
            val source = dataSources.conversationStartersSource as ConversationStartersDataSource
            val localCache = source.localCache
            val keyFunction = IndexedCallback(source, 25)
            val serializer = ConversationStartersResponse.serializer()
            val cachedSerializer = CacheEntrySerializer(
                keyFunction,
                serializer,
                "com.velvizo.android.aiassistant.conversationstarters.response"
            )
            val timeProvider = source.timeProvider
            // Conversation starters stay cached for 30 minutes, with a check built on the source's
            // time provider.
            val cacheRules = CacheRules(
                TimeSpan(30, TimeUnit.MINUTES),
                NegatedCheckLambda(timeProvider, null, 2)
            )
            val apiService = source.apiService
            // params must be a ConversationStartersRequest, otherwise this cast throws
            // ClassCastException.
            val body = request.params as ConversationStartersRequest

            fetchFlow(
                createCachedNetworkFetcher(localCache, cachedSerializer, cacheRules, CombinedHandler(apiService, body)),
                request
            )
        }
        else -> { request ->
            val dataSources = repository.dataSources as AiAssistantDataSources
            val source = dataSources.sendMessageSource as SendMessageDataSource
            val localCache = source.localCache
            val keyFunction = IndexedAction(source, 17)
            val serializer = SendMessageResponse.serializer()
            val cachedSerializer = CacheEntrySerializer(
                keyFunction,
                serializer,
                "com.velvizo.android.aiassistant.sendmessage.response"
            )
            val check = ConstantCheckLambda(2, null, 1)
            // Sent messages use CacheDuration.DEFAULT with a constant check, and their network
            // call also carries the source's clientContext.
            val cacheRules = CacheRules(CacheDuration.DEFAULT, check)
            val apiService = source.apiService
            val clientContext = source.clientContext
            val body = request.params as SendMessageRequest

            fetchFlow(
                createCachedNetworkFetcher(localCache, cachedSerializer, cacheRules, SendMessageCall(apiService, clientContext, body)),
                request
            )
        }
    }
