package unnamed

import android.net.Uri
import com.velvizo.android.app.deeplink.DeepLinkViewEvent

/** The link is not opened in the app: it goes to the browser. */
data class DeepLinkExternal(val uri: Uri?) : DeepLinkViewEvent()
