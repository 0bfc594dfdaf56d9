package unnamed

/**
 * The cache key generator of the app's own stores that DeferredAction builds: kind 4 for the
 * tracking session (SessionCacheManager keys it by "SESSION_ID_KEY"), kind 5 for the user
 * activities. Both stores are keyed by plain values, so the key is the value's text (chosen: not
 * shown in the code).
 */
class SessionDefaults(val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = key.toString()
}

/** DeferredAction kind 12 names the user activity store's key generator so. */
typealias UserActivityDefaults = SessionDefaults
