/*
 * Returns a cached value from a lazily built DualTierCache, whose factory is picked once from
 * mode: mode 1 uses DeferredAction, any other mode ActionLambda.
 */
package unnamed

import java.util.UUID

class SessionCacheManager(
    val cacheProviderFactory: DependencyPair,
    val timeProvider: NavEntryFactory,
    val mode: Int
) {
    val cacheProvider: Lazy<Any?> = if (mode == 1) {
        kotlin.lazy(DeferredAction(this, 5))
    } else {
        kotlin.lazy(ActionLambda(this, 18))
    }

    suspend fun getSession(): Any? {
        // Mode 0 returns the first valid entry as consent settings or null; other modes return the
        // stored session, creating one with a random UUID when absent.
        return if (mode == 0) {
            val cache = cacheProvider.value as DualTierCache
            cache.getValidEntries().firstOrNull()?.value as PrivacyConsentSettingsData?
        } else {
            val cache = cacheProvider.value as DualTierCache
            val session = cache.getEntry("SESSION_ID_KEY")?.value as TrackingSession?
                ?: TrackingSession(UUID.randomUUID().toString())
            // The session is written back on every read, also when it already existed
            cache.put("SESSION_ID_KEY", session)
            session
        }
    }
}
