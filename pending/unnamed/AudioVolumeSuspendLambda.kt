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
