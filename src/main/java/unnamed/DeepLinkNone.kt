package unnamed

import com.velvizo.android.app.deeplink.DeepLinkViewEvent

/** The link has been routed; nothing is left for the deep-link screen to do. */
data object DeepLinkNone : DeepLinkViewEvent()
