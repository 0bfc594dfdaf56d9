/*
 * Returns the device's build display string passed through decodeTextValue.
 */
package unnamed

import android.os.Build

internal suspend fun displayName(): String =
    Build.DISPLAY.decodeTextValue()
