/*
 * Returns the device's build fingerprint, run through decodeBytes, from a suspending call.
 */
package unnamed

import android.os.Build

suspend fun fingerprintText() = Build.FINGERPRINT.decodeBytes()
