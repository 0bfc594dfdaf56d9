package unnamed

import android.media.AudioManager

/**
 * Returns the system stream volume as decimal text, or null if AudioManager is unavailable.
 */
internal suspend fun StreamVolumeReader.getStreamVolume(): String? {
    val audioManager = context.getSystemService(AudioManager::class.java)
    return audioManager?.getStreamVolume(AudioManager.STREAM_SYSTEM)
        ?.toString()
}
