/*
 * Returns the device's Build.MANUFACTURER value after passing it through decodeTextValue.
 */
package unnamed

import android.os.Build

object ManufacturerLambda {
  suspend operator fun invoke() = Build.MANUFACTURER.decodeTextValue()
}
