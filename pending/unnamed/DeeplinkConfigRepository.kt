package unnamed

/**
 * Serves deep link config from the local store first, falling back to the bundled copy.
 */
class DeeplinkConfigRepository(httpClient: BaseUrlClient) {

    @JvmField
    var cachedConfig: DeepLinksResult? = null

    @JvmField
    val provider: DeepLinkProvider

    init {
        val config = ProviderConfig(11, false)
        val factory = ProviderFactories.defaultFactory
        // Append the factory to the end of the configuration chain.
        var node: ChainNode = config
        // Stops at the first node whose next is null.
        while (true) {
            val next = node.next as ChainNode? ?: break
            node = next
        }
        node.next = factory
        provider = DeepLinkProvider(httpClient, config)
    }

    suspend fun loadBundledConfig() {
        if (cachedConfig == null) {
            cachedConfig = parseCachedConfig()
        }
    }

    /**
     * Failures come back as a result with its exception set instead of being thrown.
     */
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
     * A persisted result with no links, including one that failed to read, falls back to the
     * bundled config. An exception escaping this block also falls back to it.
     */
    suspend fun fetchConfig(): DeepLinksResult = runCatching {
        val persistedResult = runCatching {
            DeepLinkMappers.toResult(
                LocalStore.read((provider.store as Lazy<*>).value as LocalStore, DeepLinkQuery()) as StoredDeepLinks,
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

        // Returns an error result instead of null when nothing bundled is available.
        return cachedConfig
            ?: DeepLinksResult(
                exception = IllegalStateException("No cached or bundled deeplink config available."),
            )
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun parseCachedConfig(): DeepLinksResult? {
        // With no bundled file, null is returned and nothing is cached, so the next call reads
        // again.
        val json = BundledConfigReader.read() ?: return null

        return runCatching {
            val bundledDeepLinks = DeepLinkJson.format.decode(
                CollectionSerializer(BundledDeepLink.serializer(), 0),
                json,
            ) as List<BundledDeepLink>

            // Bundled entries lack three link fields, which are left null.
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
