package unnamed

import okhttp3.Cache

// Hands both callbacks, tagged with kind, to the cache's subscriber as one update.
public class ScopedSuspendLambda2(
    @JvmField val scope: Cache,
    @JvmField val block: (Any?) -> Any?,
    @JvmField val onError: () -> Any?,
    @JvmField val kind: Int
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(coroutineScope: LaunchScope) {
        val subscriber = scope.subscriber
        // The coroutine scope argument is unused; only the cache's subscriber receives the update.
        subscriber.update(CacheUpdate(block, onError, kind))
    }
}
