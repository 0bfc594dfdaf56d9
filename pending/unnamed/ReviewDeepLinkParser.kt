package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvizo.android.app.MainActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload

class ReviewDeepLinkParser(
    val context: Context
) : DeeplinkParser {

    override fun acceptUri(uri: Uri): Boolean {
        uri.trackAcceptance()
        return true
    }

    override fun rejectUri(uri: Uri): Boolean {
        uri.trackRejection()
        return false
    }

    override fun openDeepLink(uri: Uri, payload: DeeplinkPayload?) {
        val bundle = WebViewFragmentArgs(url = uri.toString()).toBundle()
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("REVIEW_BUNDLE", bundle)
        }

        context.startActivity(intent)
    }

    override fun matchesReviewPath(uri: Uri): Boolean {
        val segments = uri.pathSegments
        return segments.containsAll(listOf("orion", "review", "collect"))
                || segments.containsAll(listOf("review", "create"))
    }

    override val name: String = "ReviewDeepLinkParser"
    override val isEnabled: Boolean = true
    override val isRoutable: Boolean = true
    override val isFallback: Boolean = false
}
