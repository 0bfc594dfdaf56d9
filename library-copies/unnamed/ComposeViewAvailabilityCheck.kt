package unnamed

import androidx.compose.ui.platform.AndroidComposeView

// Library copy of a Compose UI check that AndroidComposeView loads (nothing in the app calls it), out of the build.

/**
 * Catches Throwable, so a class that fails to load or link returns false instead of crashing.
 */
object ComposeViewAvailabilityCheck : () -> Boolean {
    // Touching the companion fails when the class cannot be loaded
    override fun invoke(): Boolean = try {
        AndroidComposeView
        true
    } catch (e: Throwable) {
        false
    }
}
