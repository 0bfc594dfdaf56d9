package unnamed

/** The host whose two tasks primaryTaskBlock and secondaryTaskBlock run when they are launched. */
interface BackgroundTaskHost {
    suspend fun runPrimaryTask()

    suspend fun runSecondaryTask()
}
