package unnamed

import android.view.View

/**
 * Announces the message through the view's accessibility service, if there is one.
 */
class AccessibilityAnnounceLambda(
    @JvmField val message: EntryStatusText?,
    @JvmField val view: View,
    @JvmField val kind: Int,
) : suspend (ScrollState2) -> Unit {
    /**
     * Both kinds announce the same text. A null message announces nothing.
     */
    override suspend fun invoke(scope: ScrollState2) {
        when (kind) {
            0 -> message?.let { this.view.announceForAccessibility(it.text) }
            else -> message?.let { this.view.announceForAccessibility(it.text) }
        }
    }
}
