package unnamed

/**
 * Continuation that resumes BookingResponseTransformer.transform with a null argument.
 */
class BookingResponseTransformerResumer(
    private val owner: BookingResponseTransformer
) {
    /**
     * Always passes null, and returns transform's result to the caller unchanged.
     */
    suspend fun invokeSuspend(): Any? {
        return owner.transform(null)
    }
}
