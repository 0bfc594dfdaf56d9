package unnamed

/**
 * Awaits [deferred] and reads its string value, or returns null when no result arrived.
 */
class DeferredStringLambda(
    val deferred: DeferredResult<DataPartitionInfo?>,
) {

    suspend operator fun invoke(): String? {
        val info = deferred.await();

        // A non-null value that is not a String throws ClassCastException.
        return info?.dispatch(97755) as String?
    }
}
