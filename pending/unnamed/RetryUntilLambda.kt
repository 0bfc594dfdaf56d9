package unnamed

class RetryUntilLambda(
    private val start: Animator2,
) {
    suspend operator fun invoke(scope: CoroutineScope2): Animator2 {
        scope.owner.viewConfiguration()
        // Keep waiting until an event arrives at least 40 ms after the start event
        val deadline = start.timestamp + 40L

        // Events stamped before the deadline are read and discarded. For example, with a start of
        // 100, this returns the first event at 140 or later.
        var last: Animator2
        do {
            last = scope.awaitEvent()
        } while (last.timestamp < deadline)

        return last
    }
}
