/*
 * Returns the device brand from Build.BRAND, passed through ComposeUiUtils3.decodeTextValue on
 * each call.
 */
package unnamed

import android.os.Build

class DeviceBrandLambda {
    suspend operator fun invoke() = ComposeUiUtils3.decodeTextValue(Build.BRAND)
}
