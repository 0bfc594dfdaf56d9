package unnamed

class ResumableContinuation6(
    val outer: ResumableOwner,
) {
    var owner: ImageCacheSource? = null
    var job: Scheduler? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the resumed value, then re-enters the owner's execute with a null argument.
     */
    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        // The high bit marks that the owner's state machine is being resumed
        label = label or Int.MIN_VALUE
        return outer.execute(null)
    }
}
