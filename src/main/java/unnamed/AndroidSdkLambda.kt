/*
 * Suspend producer returning the device's Android SDK level as a decimal string.
 */
package unnamed

import android.os.Build

object AndroidSdkLambda : suspend () -> String {
    override suspend operator fun invoke(): String = Build.VERSION.SDK_INT.toString()
}
