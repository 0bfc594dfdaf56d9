/*
 * A suspend function object that returns the device's Build.TYPE string.
 */
package unnamed

import android.os.Build

class BuildTypeLambda : suspend () -> String {
    override suspend fun invoke(): String {
        return Build.TYPE
    }
}
