// Library copy of the InMobile device-security SDK's device-info collector for the accessibility stream volume (context from its AppContextAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.media.AudioManager

internal class StreamVolumeLambda(val context: AppContextAction){
    suspend fun readStreamVolume(): Int? {
        // Returns null when no AudioManager service is available. Otherwise it reads the
        // accessibility stream's volume.
        val systemService = context.getAppContext().getSystemService(AudioManager::class.java)
        return systemService?.getStreamVolume(AudioManager.STREAM_ACCESSIBILITY)
    }
}
