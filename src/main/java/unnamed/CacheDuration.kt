package unnamed

import kotlin.coroutines.Continuation

/**
 * The cache entry validator that NearbySearchLambda hands its CacheRules beside the never-expiring
 * DefaultThreadPolicy.DEFAULT ([kind] 1): it is given no time provider, so every stored entry is valid.
 */
class CacheDuration(
    val arity: Int,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (Any?) -> Boolean {
    // chosen: not shown in the code (an entry kept under the never-expiring policy stays valid)
    override suspend fun invoke(entry: Any?): Boolean = true
}
