package unnamed

import android.content.Context

/** The app's info for binding 110: the application context and the app config. */
class AppInfo(
    val context: Context,
    val appConfig: com.velvizo.android.common.config.AppConfig,
)
