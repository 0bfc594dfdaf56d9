package unnamed

/**
 * Continuation that resumes ResponseMapper.emit with a null argument.
 */
class ResponseMapperResumer(
    private val owner: ResponseMapper
) {
    /**
     * Always passes null, and returns emit's result to the caller unchanged.
     */
    suspend fun invokeSuspend(): Any? {
        return owner.emit(null)
    }
}
