/*
 * Each factory returns a LaunchScope suspend block that makes one host call.
 */
package unnamed

internal fun primaryTaskBlock(host: BackgroundTaskHost): suspend LaunchScope.() -> Unit = {
    host.runPrimaryTask()
}

internal fun secondaryTaskBlock(host: BackgroundTaskHost): suspend LaunchScope.() -> Unit = {
    host.runSecondaryTask()
}
