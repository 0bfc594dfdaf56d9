package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * The two legacy deep-link parsers that ServiceModule.injectMainApplication builds in place
 * (DeepLinkParsers.promoCodeParser over the deep-link navigator, travelGuideParser over the login
 * use case), both on the application holder's context. The links they accept and the screens they
 * open are not shown in the code, so neither matches a link and the router goes on to the next
 * parser.
 */
class ContextualCallbacks(
    val context: Context,
    val delegate: Any,
) : DeeplinkParser {
    // chosen: not shown in the code
    override val name: String get() = "ContextualCallbacks"

    // chosen: not shown in the code (no link pattern of these parsers is in the code)
    override fun matches(uri: Uri): Boolean = false

    // Never reached: matches accepts no link.
    override fun navigate(uri: Uri, payload: DeeplinkPayload?) = Unit
}
