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
        return settingsStore.settings.getSecureSettingString("default_input_method")
    }
}
