/*
 * Builds a log message on demand from mode. 0 gives an attach line with the view's visibility, 1
 * gives a detach line, and any other value gives a skip notice naming the view's class.
 */
package unnamed

import android.view.View

internal class ViewAttachLogLambda(private val mode: Int, private val view: View) : () -> String {
    override fun invoke() = when (mode) {
        0 -> {
            val visible = view.visibility == View.VISIBLE
            "[attachToView] view=$view. Visible: ${visible}"
        }
        1 -> "[detachFromView] view=$view"
        else -> "ComposeView root node is null. Skipping. ${view::class.simpleName}"
    }
}
