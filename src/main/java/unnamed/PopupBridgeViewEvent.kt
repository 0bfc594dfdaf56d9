package unnamed

import android.net.Uri
import com.velvizo.android.app.deeplink.DeepLinkViewEvent

/** A popup-bridge return link, handed to MainActivity, which finishes the popup flow with it. */
data class PopupBridgeViewEvent(val uri: Uri?) : DeepLinkViewEvent()
