// Library copy of the InMobile device-security SDK's device-info collector for the voice-call stream volume (context from its AppContextAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.media.AudioManager

/**
 * Holds the context source; the volume is read on every call.
 */
class AudioVolumeSuspendLambda(
    val contextHolder: AppContextAction
) {
    // Voice call stream volume, or null when the audio service is unavailable.
    suspend operator fun invoke(): Int? = contextHolder.appContext.getSystemService(AudioManager::class.java)?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
}
