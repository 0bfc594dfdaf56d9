// Library copy of the InMobile device-security SDK's device-info collector for the default_input_method setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Lambda to get the default input method from Android settings.
 */
class DefaultInputMethodLambda(
    private val settingsStore: SystemPropertyChecker
) : suspend () -> String? {
    /**
     * A null result means the settings hold no default input method.
     */
    override suspend operator fun invoke(): String? {
        return settingsStore.getSettings().getString("default_input_method")
    }
}
