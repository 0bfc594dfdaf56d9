// Library copy of the InMobile device-security SDK's device-info collector for the music stream volume, a suspend lambda (context from its WebAdapter, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.media.AudioManager

internal final class StreamVolumeLambda(private val owner: WebAdapter) : suspend () -> Int? {
    override suspend fun invoke(): Int? {
        // Yields null, not zero, when the audio service is unavailable.
        val audioManager = WebAdapter.contextOf(owner).getSystemService(AudioManager::class.java)
        // Stream type 3 is the music stream.
        return audioManager?.getStreamVolume(3)
    }
}
