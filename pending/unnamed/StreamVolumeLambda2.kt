package unnamed

import android.media.AudioManager

internal final class StreamVolumeLambda2(private val owner: WebAdapter) : suspend () -> Int? {
    override suspend fun invoke(): Int? {
        // Yields null, not zero, when the audio service is unavailable.
        val audioManager = WebAdapter.contextOf(owner).getSystemService(AudioManager::class.java)
        // Stream type 3 is the music stream.
        return audioManager?.getStreamVolume(3)
    }
}
