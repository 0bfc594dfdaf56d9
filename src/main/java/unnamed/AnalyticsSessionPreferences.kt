package unnamed

import android.content.SharedPreferences

/** The preferences file the analytics stream keeps its session in ("app_settings"). */
class SharedPreferencesWrapper(val preferences: SharedPreferences)
