package unnamed

import android.os.Build

/**
 * Suspend lambda that returns [Build.ID] passed through [decodeText].
 */
class DeviceIdLambda : suspend () -> Any? {
    /**
     * Result is typed Any?, so callers must cast what decodeText returns.
     */
    override suspend fun invoke(): Any? {
        return decodeText(Build.ID)
    }
}
