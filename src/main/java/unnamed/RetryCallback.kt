package unnamed

/**
 * The retry and finish actions of an error state (ErrorState9's onRetryClick); RetryFlags records the calls.
 */
interface RetryCallback {
    fun retry()

    fun finish()
}
