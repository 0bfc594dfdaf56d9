// Library copy of Compose foundation's lazy-layout item content cache (LazyLayoutItemContentFactory: one cached composable lambda per item key, rebuilt when the index or content type changes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

    class ComposableLambdaCache(
        val scope: SlotRenderer2,
        val registry: () -> LambdaRegistry
    ) {
        val cache = ObjectHashMap<Any, CacheEntry>()

        /**
         * A cached entry is reused only when both tag and value match; otherwise a new entry
         * replaces it under the same key.
         */
        fun getOrCreateLambda(tag: Int, key: Any, value: Any?): Function2<*, *, *> {
            val entry = cache.d(key)
            if (entry != null && entry.tag == tag && entry.value == value) {
                // The lambda is built once per entry and stored, so repeat calls return the same
                // instance.
                return entry.lambda ?: run {
                    val cf = DispatchingLambda(5, entry.owner, entry)
                    ComposableLambda(cf, true, 818252804).also { entry.lambda = it }
                }
            } else {
                val newEntry = CacheEntry(this, tag, key, value)
                cache.put(key, newEntry)
                return newEntry.lambda ?: run {
                    val cf = DispatchingLambda(5, this, newEntry)
                    ComposableLambda(cf, true, 818252804).also { newEntry.lambda = it }
                }
            }
        }

        /**
         * The cache is checked first and registry() is called only on a miss; -1 means no match,
         * and a null key returns null.
         */
        fun lookup(key: Any?): Any? {
            if (key != null) {
                val entry = cache.d(key)
                if (entry != null) {
                    return entry.value
                }
                val lambdaRegistry = registry()
                val index = lambdaRegistry.d(key)
                if (index != -1) {
                    return lambdaRegistry.c(index)
                }
            }
            return null
        }
    }
