/*
 * Suspending function object that returns densityDpi from the provider's metrics.
 */
package unnamed

class DisplayDensityLambda2(
    val provider: DisplayInfo,
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        return provider.metrics.densityDpi
    }
}
