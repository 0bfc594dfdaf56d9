package unnamed

import com.velvizo.android.app.deeplink.DeepLinkViewEvent

/** The link's copyToClipboard parameter, copied before the link is routed. */
data class CopyToClipboard(val text: String) : DeepLinkViewEvent()
