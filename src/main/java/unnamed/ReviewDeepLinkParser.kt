/*
 * Routes review links to a web view. A matching URI reopens the main activity in a new, cleared
 * task, and the full URI is carried as a bundled extra.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvizo.android.app.MainActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload

class ReviewDeepLinkParser(
    val context: Context
) : DeeplinkParser {

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    /**
     * Combining NEW_TASK with CLEAR_TASK drops the existing back stack, so the activity starts
     * fresh. The payload is ignored.
     */
    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        val bundle = WebViewFragmentArgs(url = uri.toString()).toBundle()
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("REVIEW_BUNDLE", bundle)
        }

        context.startActivity(intent)
    }

    /**
     * containsAll checks membership only, not order or adjacency, so both /review/x/create and
     * /create/review match.
     */
    override fun matches(uri: Uri): Boolean {
        val segments = uri.pathSegments
        return segments.containsAll(listOf("orion", "review", "collect"))
                || segments.containsAll(listOf("review", "create"))
    }

    override val name: String = "ReviewDeepLinkParser"
    override val isNonRedirecting: Boolean = true
    override val isAuthRequired: Boolean = true
    override val usesPathForLogin: Boolean = false
}
