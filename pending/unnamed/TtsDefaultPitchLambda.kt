/*
 * Reads the tts_default_pitch entry from the service's settings each time it is invoked.
 */
package unnamed

class TtsDefaultPitchLambda(val service: TtsService) {
    suspend operator fun invoke(): Any? {
        return TtsService.getSettings(service).read("tts_default_pitch")
    }
}
