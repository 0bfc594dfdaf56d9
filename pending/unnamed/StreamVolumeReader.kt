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

/** The signal source getStreamVolume reads from: it holds the app [context] whose AudioManager it asks. */
internal class StreamVolumeReader(val context: android.content.Context)
