package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class VelvizoRewardsDeeplinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {

    override fun isRewardsEnabled(): Boolean = true

    override fun isAsync(): Boolean = false

    override fun canHandleWithLogin(uri: Uri): Boolean {
        uri.logWithLogin()
        return true
    }

    /**
     * Returns false, so these links are handled only along the logged-in path.
     */
    override fun canHandleWithoutLogin(uri: Uri): Boolean {
        uri.logWithoutLogin()
        return false
    }

    override fun getParserName(): String = "VelvizoRewardsDeepLinkParser"

    /**
     * The uri and payload are ignored; every match opens the credits screen without arguments.
     */
    override fun handleDeeplink(uri: Uri, payload: DeeplinkPayload?) {
        navigator.launchDestination(destinationId = R.id.credits_fragment, args = null)
    }

    override fun requiresAuthentication(): Boolean = false

    // Both conditions are always evaluated.
    override fun isRewardsUri(uri: Uri): Boolean =
        uri.pathSegments.contains("myProfile") and (uri.getQueryParameter("tab") == "velvizoRewards")
}
