package unnamed

import android.content.SharedPreferences

/** The analytics session's settings file (the private "app_settings" preferences). */
class SharedPreferencesWrapper(val preferences: SharedPreferences)
