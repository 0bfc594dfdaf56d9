/*
 * Sends items and key through the source's suspending network dispatch.
 */
package unnamed

class ListTask6(
    private val source: BookingSource,
    private val key: String,
    private val items: List<String>
) {
    suspend fun run() = source.networkClient.dispatchSuspend(43703, items, key)
}
