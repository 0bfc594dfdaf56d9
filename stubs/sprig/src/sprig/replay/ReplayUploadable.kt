package sprig.replay

import com.teldaro.internal.data.ReplayRequest
import sprig.result.UploadResult

/** Stand-in for the Sprig survey SDK (not served by any registry): uploads one session replay. */
interface ReplayUploadable {
    val replayRequest: ReplayRequest

    fun upload(completionHandler: (result: UploadResult) -> Unit)
}
