package unnamed

import android.content.Intent

/**
 * Deep link result holding an Intent to launch for a result.
 */
data class LaunchIntentForResult(val intent: Intent): DeepLinkResult()
