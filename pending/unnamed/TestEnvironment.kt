/*
 * Exposes a RobolectricEnvironment from the companion only when the build fingerprint equals
 * "robolectric", ignoring case; in every other case it is null.
 */
package unnamed

import android.os.Build
import java.util.Locale

internal class TestEnvironment {
    companion object {
        // Only created when running under Robolectric
        val robolectricHelper: RobolectricEnvironment? =
            Build.FINGERPRINT
                ?.let { fingerPrint ->
                    fingerPrint
                        .takeIf { it.lowercase(Locale.ROOT) == "robolectric" }
                }
                ?.let { RobolectricEnvironment() }
    }
}
