/*
 * Returns the device's incremental build string from the Android platform.
 */
package unnamed

import android.os.Build

object VersionSuspendLambda {
    suspend fun version() = Build.VERSION.INCREMENTAL
}
