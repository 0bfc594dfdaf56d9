package unnamed

/** A task with one run(): DeferredCall implements it. */
interface CallTask {
    fun run()
}
