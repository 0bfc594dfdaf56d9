package unnamed

import android.content.Context

/** Binding 106: the deep-link source (binding 107) and the cached GraphQL fetcher bundle the deep-link lookups go through. */
class DeepLinkRepository(
    val source: ContextDeepLinkSource,
    val cacheBundle: CacheProviderBundle,
)
