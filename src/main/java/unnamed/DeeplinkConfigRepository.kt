/*
 * Supplies the deep link config, preferring a query result read from the Apollo store and falling
 * back to a bundled JSON config. The bundled config is parsed at most once successfully and then
 * kept in cachedConfig. fetchFromProvider asks the remote provider directly. Failures inside the
 * runCatching blocks come back as a DeepLinksResult holding the exception instead of being thrown.
 */
package unnamed

import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DeeplinkConfigRepository(httpClient: BaseUrlClient) {

    @JvmField
    var cachedConfig: DeepLinksResult? = null

    @JvmField
    val provider: DeepLinkProvider

    init {
        val config = MemoryCacheFactory(11)
        val factory = ProviderFactories.defaultFactory
        // Append the factory to the end of the configuration chain.
        // Stops at the first node whose next is null.
        config.chain(factory)
        provider = DeepLinkProvider(httpClient, config)
    }

    suspend fun loadBundledConfig() {
        // Parses only while nothing is cached. A null parse result (no bundled JSON or a decode
        // failure) leaves the field null, so the next call tries again.
        if (cachedConfig == null) {
            cachedConfig = parseCachedConfig()
        }
    }

    suspend fun fetchFromProvider(): DeepLinksResult = runCatching {
        provider.fetchRemote()
    }.fold(
        onSuccess = {
            it
        },
        onFailure = { exception ->
            DeepLinksResult(
                exception = exception,
            )
        },
    )

    /**
     * A store read failure becomes a result holding the exception. After that, the deep link list
     * decides: a non-empty list is returned, and otherwise getConfig supplies the bundled config.
     * Anything thrown in between also ends in getConfig.
     */
    suspend fun fetchConfig(): DeepLinksResult = runCatching {
        val persistedResult = runCatching {
            DeepLinkMappers.toResult(
                ((provider.store as Lazy<*>).value as ApolloStore).readOperation(DeepLinkQuery()) as StoredDeepLinks,
            )
        }.fold(
            onSuccess = { result ->
                result
            },
            onFailure = { throwable ->
                DeepLinksResult(exception = throwable)
            },
        )

        if (persistedResult.deepLinks.isNotEmpty()) {
            persistedResult
        } else {
            getConfig()
        }
    }.getOrElse {
        getConfig()
    }

    suspend fun getConfig(): DeepLinksResult {
        loadBundledConfig()

        // When neither the cache nor the bundled file yields a config, an IllegalStateException is
        // wrapped in the result rather than thrown.
        return cachedConfig
            ?: DeepLinksResult(
                exception = IllegalStateException("No cached or bundled deeplink config available."),
            )
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun parseCachedConfig(): DeepLinksResult? {
        val json = BundledConfigReader.read() ?: return null

        // A decode failure yields a result with an exception, which takeIf turns into null so that
        // nothing is cached.
        return runCatching {
            val bundledDeepLinks = Json.decodeFromString(
                ListSerializer(BundledDeepLink.serializer()),
                json,
            ) as List<BundledDeepLink>

            // Bundled entries fill only pattern, screen, authRequired and featureFlag; the three
            // fields between them stay null.
            bundledDeepLinks.map { bundledDeepLink ->
                DeepLink(
                    bundledDeepLink.pattern,
                    bundledDeepLink.screen,
                    bundledDeepLink.authRequired,
                    null,
                    null,
                    null,
                    bundledDeepLink.featureFlag,
                )
            }
        }.fold(
            onSuccess = { deepLinks ->
                DeepLinksResult(deepLinks = deepLinks)
            },
            onFailure = { exception ->
                DeepLinksResult(exception = exception)
            },
        ).takeIf { result ->
            result.exception == null
        }
    }
}

/** Binding 25: the client of the remote deep-link config (the application component). */
typealias RemoteDeepLinksClient = DeeplinkConfigRepository
