package unnamed

/** Calls [DeferredCollector.collect] again with `false`. */
internal suspend fun DeferredCollector.retryCollect() = collect(false)
