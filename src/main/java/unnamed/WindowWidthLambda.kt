/*
 * Suspend lambda that returns widthPixels read from the given DisplayInfo's metrics.
 */
package unnamed

internal class WindowWidthLambda(private val metricsHeightProvider: DisplayInfo) : suspend () -> Int {
    override suspend fun invoke(): Int = metricsHeightProvider.metrics.widthPixels
}
