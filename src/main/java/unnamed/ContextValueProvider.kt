package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the remote-config override store (DeepLinkHandler(context).preferencesLazy: the debug panel
 * writes overrides there, FeatureFlagRepository reads them first). The app builds only kind 11, so
 * the kind selects nothing else.
 */
class ContextValueProvider(val kind: Int, private val context: Context) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences =
        context.getSharedPreferences(REMOTE_CONFIG_OVERRIDE_PREFS, Context.MODE_PRIVATE)

    private companion object {
        // chosen: not shown in the code (named like the app's other stores, e.g. AB_TESTING_PREFS).
        const val REMOTE_CONFIG_OVERRIDE_PREFS = "com.velvizo.mobile.android.REMOTE_CONFIG_OVERRIDE_PREFS"
    }
}
