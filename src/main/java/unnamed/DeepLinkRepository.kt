package unnamed

import android.content.Context

/** Binding 106: the Braze manager (binding 107) and the cached GraphQL fetcher bundle the deep-link lookups go through. */
class DeepLinkRepository(
    val source: BrazeManager,
    val cacheBundle: CacheProviderBundle,
)
