package unnamed

import android.provider.Settings

class EnabledInputMethodsQuery(@JvmField val context: SystemPropertyChecker) {

    /**
     * Returns the value of the [Settings.Secure.ENABLED_INPUT_METHODS] system setting.
     */
    suspend operator fun invoke(): String? {
        // Read through the checker's settings wrapper rather than a resolver directly.
        return context.settings.getSecureSettingString(Settings.Secure.ENABLED_INPUT_METHODS)
    }
}
