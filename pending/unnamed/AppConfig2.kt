/*
 * Builds an app configuration from a Context: a shared preference store, the default token, and
 * the app's label read through the package manager.
 */
package unnamed

import android.content.Context

class AppConfig(context: Context) : AppConfigProvider {

    val preferences: PreferenceStore = PreferenceStore.getInstance(context)
    val initialState: SingletonToken = SingletonToken.defaultToken
    val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()

    companion object {
        val DEFAULT_CONFIG: RetryConfig = RetryConfig(ConfigSource.DEFAULT)
    }
}
