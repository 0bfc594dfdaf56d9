/*
 * Suspend callable that returns whether the given PackageManager reports the device in safe mode.
 */
package unnamed

import android.content.pm.PackageManager

class SafeModeCheckLambda(private val packageManager: PackageManager) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        return packageManager.isSafeMode
    }
}
