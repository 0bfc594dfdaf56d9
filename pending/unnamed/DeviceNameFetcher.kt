/*
 * Returns Build.DEVICE passed through decodeTextValue on each call.
 */
package unnamed

import android.os.Build

internal class DeviceNameFetcher {
    suspend operator fun invoke() = decodeTextValue(Build.DEVICE)
}
