package unnamed

internal class StateMachineContinuation(val owner: ServiceHolder) {

    private var result: Any? = null

    private var label: Int = 0

    /**
     * Stores the resumed value, then re-enters executeWithResult with all arguments null.
     */
    suspend fun resume(value: Any?): Any? {
        result = value
        val current = label
        // The sign bit marks that the call resumes from its saved state
        label = current or Int.MIN_VALUE
        return owner.executeWithResult(null, null, null, null)
    }
}
