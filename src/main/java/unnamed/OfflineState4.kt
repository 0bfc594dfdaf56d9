/*
 * Offline state holding a retry click handler, printed under the label Offline.
 */
package unnamed

data class OfflineState4(
        val onRetryClick: RetryClickHandler
) : OfflineBase() {
        override fun toString() = "Offline(onRetryClick=$onRetryClick)"
}
