/*
 * Opens the app-private SharedPreferences file with a fixed name, so every instance reads and
 * writes the same stored values.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PushPromptPreferences constructor(
    context: Context
) {
    val preferences: SharedPreferences = context.getSharedPreferences(
        "com.velvizo.mobile.android.PUSH_NOTIFICATIONS_PROMPT_PREFS",
        Context.MODE_PRIVATE
    )
}
