/*
 * Opens a private SharedPreferences file for debug menu settings under a fixed file name.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class DebugMenuPreferences internal constructor(context: Context) {

    val preferences: SharedPreferences = context
            .getSharedPreferences("com.velvizo.mobile.android.DEBUG_MENU_PREFS", Context.MODE_PRIVATE)
}
