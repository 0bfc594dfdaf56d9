package unnamed

import android.content.pm.PackageInfo

/**
 * The provider must yield a PackageInfo, or the cast throws ClassCastException.
 */
internal class LastUpdateTimeLambda(val provider: SafeLazy<*>) : suspend () -> Long {
    override suspend fun invoke(): Long =
        (provider.getOrCompute() as PackageInfo).lastUpdateTime
}
