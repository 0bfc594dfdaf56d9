// Library copy of the InMobile device-security SDK's device-info collector for the tts_default_rate secure setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

internal class TtsRateCoroutine(private val ttsHelper: SystemPropertyChecker) {

    /**
     * Reads the tts_default_rate setting; no default is supplied here.
     */
    fun rate() =
        ttsHelper
            .getSettings()
            .read("tts_default_rate")
}
