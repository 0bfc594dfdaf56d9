/*
 * Request carrying one Android Intent; equality and hashing come from that Intent.
 */
package unnamed

import android.content.Intent

data class LaunchIntent3(val intent: Intent) : BaseRequest()
