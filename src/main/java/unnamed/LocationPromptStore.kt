/*
 * Opens the named location-prompt SharedPreferences file in private mode (0) and exposes it as
 * prefs for reading and writing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class LocationPromptStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("com.velvizo.mobile.android.LOCATION_PROMPT_PREFS", 0)

}
