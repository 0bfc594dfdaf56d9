package unnamed

/** What DeferredCall calls with its stored argument: runPrimary (index 0), runSecondary (1) or runFallback (any other). */
interface DeferredCallTarget {
    fun runPrimary(argument: String)

    fun runSecondary(argument: String)

    fun runFallback(argument: String)
}
