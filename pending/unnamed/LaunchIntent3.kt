package unnamed

import android.content.Intent

/**
 * Equality and hashCode come from the wrapped Intent.
 */
data class LaunchIntent(val intent: Intent) : BaseRequest()
