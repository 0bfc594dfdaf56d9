// Library copy of the InMobile device-security SDK's device-info collector for the skip_first_use_hints setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

public class SkipFirstUseHintCoroutine(
    val checker: SystemPropertyChecker,
) {
    /**
     * Returns the stored "skip_first_use_hints" value untyped, as Any?.
     */
    suspend operator fun invoke(): Any? = SystemPropertyChecker.getSettings(checker).getValue("skip_first_use_hints")
}
