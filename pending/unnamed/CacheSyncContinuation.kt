/*
 * Refreshes the cache, waits 100 ms, then marks syncState finished.
 */
package unnamed

suspend fun cacheSync(cache: Reconfigurable, syncState: StateTracker) {
    (cache as MutableCache).refresh(8, true, true)
    CoroutineDelays.delayMillis(100L)
    StateTracker.finish(syncState)
}
