package unnamed

internal class TtsRateCoroutine(private val ttsHelper: SystemPropertyChecker) {

    /**
     * Reads the tts_default_rate setting; no default is supplied here.
     */
    fun rate() =
        ttsHelper
            .settings
            .getSecureSettingString("tts_default_rate")
}
