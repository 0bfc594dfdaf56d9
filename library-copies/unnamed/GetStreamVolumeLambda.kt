// Library copy of the InMobile device-security SDK's device-info collector for the alarm stream volume (context from its WebAdapter, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.media.AudioManager

class GetStreamVolumeLambda(private val owner: WebAdapter) {
    suspend fun invokeSuspend(): Int? {
        val audioManager = WebAdapter.getAppContext(owner).getSystemService(AudioManager::class.java)
        // Null when the AudioManager service can't be obtained.
        return audioManager?.getStreamVolume(4)
    }
}
