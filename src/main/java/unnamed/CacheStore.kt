package unnamed

/**
 * The base of the cache's two stores (CacheStoreAccess over the DAO or the memory cache): one
 * namespace, with its keys made by [cacheKeyGenerator]. These members stood as SwitchableBase's
 * kind 5 (cacheKey, withLookup, lookup) in the merged class.
 */
abstract class CacheStore(val cacheNameSpace: String, val cacheKeyGenerator: (Any?) -> String) {

    /**
     * With namespace "img" and a generator returning "42", the key is "img-42".
     */
    fun buildCacheKey(key: Any): String = cacheNameSpace + "-" + cacheKeyGenerator(key)

    /**
     * Returns false without running block when resolveSuspending gives null. Otherwise it returns
     * block's result.
     */
    suspend fun isValid(key: Any, block: suspend (Expirable) -> Boolean): Boolean {
        val result = resolveSuspending(key) ?: return false
        return block(result)
    }

    abstract suspend fun resolveSuspending(dto: Any): Expirable?
}
