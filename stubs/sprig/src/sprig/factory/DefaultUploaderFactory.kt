package sprig.factory

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.ReplayUploadable
import sprig.upload.ReplayUploader

/**
 * Stand-in for the Sprig survey SDK's default uploader factory (the SDK is not served by any
 * registry): like the recorder and session factories, a new ReplayUploader on every call.
 */
internal class DefaultUploaderFactory : UploaderFactory {
    override fun createUploader(replayRequest: ReplayRequest): ReplayUploadable {
        return ReplayUploader(replayRequest)
    }
}
