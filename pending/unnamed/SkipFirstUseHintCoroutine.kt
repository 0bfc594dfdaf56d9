package unnamed

public class SkipFirstUseHintCoroutine(
    val checker: SystemPropertyChecker,
) {
    /**
     * Returns the stored "skip_first_use_hints" value untyped, as Any?.
     */
    suspend operator fun invoke(): Any? = checker.settings.getSecureSettingString("skip_first_use_hints")
}
