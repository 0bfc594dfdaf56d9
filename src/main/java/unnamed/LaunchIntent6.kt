package unnamed

import android.content.Intent

/**
 * Event carrying an intent to launch.
 */
data class LaunchIntent6(
    val intent: Intent
) : SnackbarEvent() {

    /**
     * The label omits the trailing 6 of the class name.
     */
    override fun toString(): String = "LaunchIntent(intent=$intent)"
}
