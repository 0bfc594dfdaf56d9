package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R
import kotlin.text.StringsKt

/**
 * Opens blog links in-app only behind the ContentInApp flag; every other case goes to the browser.
 */
class BlogDeepLinkParser(val context: Context, val featuresUseCase: TaggedHolder2, val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val isForceWebView: Boolean
        get() = false
    override val isHandledInApp: Boolean
        get() = true

    override fun consumeLink(uri: Uri): Boolean {
        // Always reports the link as consumed after tracking.
        AnalyticsTracker2.trackConsumed(uri)
        return true
    }

    override fun getParserName(): String {
        return "BlogDeepLinkParser"
    }

    override fun matchesBlog(uri: Uri): Boolean {
        // Matches "blog" as any path segment, not only the first.
        return uri.getPathSegments().contains("blog")
    }

    override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
        if (featuresUseCase.isFeatureEnabled(FeatureFlag2.ContentInApp)) {
            // A null or empty last segment, or one failing the f0 check with "l", cannot become an
            // article, so it opens in the browser.
            if (uri.getLastPathSegment() == null || uri.getLastPathSegment()!!.isEmpty() || !StringsKt.f0(
                    uri.getLastPathSegment()!!,
                    "l"
                )
            ) {
                openBrowser(context, uri)
                return
            }
            // open the article in-app
            val articleId = uri.getLastPathSegment()?.let { StringsKt.s(it) } ?: ""
            val bundle = ArticlesFragmentArgs(articleId).toBundle()
            navigator.launchDestination(R.id.articles_fragment, bundle)
        } else {
            openBrowser(context, uri)
        }
    }

    override fun requiresAuthentication(): Boolean {
        return false
    }

    override fun skipLink(uri: Uri): Boolean {
        AnalyticsTracker2.trackSkipped(uri)
        // Never skips, only records that skipping was checked.
        return false
    }
}
