// Library copy of the InMobile device-security SDK's device-info collector for the enabled_input_methods secure setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.provider.Settings

class EnabledInputMethodsQuery(@JvmField val context: SystemPropertyChecker) {

    /**
     * Returns the value of the [Settings.Secure.ENABLED_INPUT_METHODS] system setting.
     */
    suspend operator fun invoke(): String? {
        // Read through the checker's settings wrapper rather than a resolver directly.
        return SystemPropertyChecker.getSettings(context).read(Settings.Secure.ENABLED_INPUT_METHODS)
    }
}
