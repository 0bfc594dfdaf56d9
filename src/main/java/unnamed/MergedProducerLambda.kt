package unnamed

/**
 * The cache key generator that ActionLambda case 18 gives the privacy consent settings store
 * (kind 17, on the SessionCacheManager that owns the store). SessionCacheManager reads that store
 * by its first valid entry, so the key is the request's text, as for the app's other plain-keyed
 * stores (SessionDefaults; chosen: not shown in the code).
 */
class MergedProducerLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = key.toString()
}
