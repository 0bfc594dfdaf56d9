package unnamed

/**
 * Offline error action holding the retry callback, printed as Offline.
 */
data class OfflineState3(
        val onRetryClick: ErrorActionCallback
) : ErrorScreenAction() {
    override fun toString(): String = "Offline(onRetryClick=$onRetryClick)"
}
