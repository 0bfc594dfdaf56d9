/*
 * Deep-link view event asking to launch the given Intent for a result.
 */
package unnamed

import android.content.Intent
import com.velvizo.android.app.deeplink.DeepLinkViewEvent

data class LaunchIntentForResult(val intent: Intent): DeepLinkViewEvent()
