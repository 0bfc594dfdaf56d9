package unnamed

import android.media.AudioManager

internal class StreamVolumeLambda(val context: AppContextAction){
    suspend fun readStreamVolume(): Int? {
        // Returns null when no AudioManager service is available. Otherwise it reads the
        // accessibility stream's volume.
        val systemService = context.appContext.getSystemService(AudioManager::class.java)
        return systemService?.getStreamVolume(AudioManager.STREAM_ACCESSIBILITY)
    }
}
