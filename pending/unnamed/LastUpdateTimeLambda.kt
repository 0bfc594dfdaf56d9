package unnamed

import android.content.pm.PackageInfo

/**
 * The provider must yield a PackageInfo, or the cast throws ClassCastException.
 */
class LastUpdateTimeLambda(val provider: SafeLazy) : suspend () -> Long {
    override suspend fun invoke(): Long =
        (provider.get() as PackageInfo).lastUpdateTime
}
