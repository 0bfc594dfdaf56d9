package unnamed

import android.media.AudioManager

class GetStreamVolumeLambda(private val owner: WebAdapter) {
    suspend fun invokeSuspend(): Int? {
        val audioManager = WebAdapter.getAppContext(owner).getSystemService(AudioManager::class.java)
        // Null when the AudioManager service can't be obtained.
        return audioManager?.getStreamVolume(4)
    }
}
