/*
 * An error state that holds a retry callback; toString labels it "Error".
 */
package unnamed

data class RetryErrorState(val onRetryClick: () -> Unit) : OfflineBase() {
    override fun toString(): String = "Error(onRetryClick=$onRetryClick)"
}
