/*
 * Clears the booking URL cache, then a cache entry; always returns true.
 */
package unnamed

suspend fun Product.clearBookingUrlsCache(): Boolean {
    networkUtils.clearBookingUrlsCache()
    networkUtils.clearCacheEntry()
    return true
}
