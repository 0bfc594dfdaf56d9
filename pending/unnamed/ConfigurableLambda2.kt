package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument callback: kind 0 updates a dialog container's parameters, any other kind
 * normalizes operation data into records and merges them into the cache.
 */
internal class ConfigurableLambda2(val first : Any, val second : Any, val third : Any, val fourth : Any, val fifth : Any, private val kind : Int) : Lambda<Any?>(0), Function0<Any?>{
    /**
     * Arguments are untyped and each branch casts them, so a kind paired with the wrong argument
     * set throws ClassCastException.
     */
    override operator  fun invoke() : Any? = when(kind) {
        0 -> {
            (first as ViewContainer).updateParameters(second as Function0<Unit>, third as WindowDialogProperties, fourth as String, fifth as DialogLayoutDirection)
            Unit
        }
        else -> {
            val holder = fourth as ServiceHolder
            val normalizedCache = normalizeRecords(
                first as GraphOperation,
                second as ProductReviewsData,
                third as ScalarAdapters,
                holder.cacheKeyFactory as CacheKeyFactory
            )
            // Returns a pair of the normalized records and the merge result; reading
            // lazyCache.value creates the cache on first use.
            normalizedCache to ((holder.lazyCache as Lazy<*>).value as RecordCache).merge(normalizedCache.values.toList(), fifth as CacheHeaderSet)
        }
    }
}
