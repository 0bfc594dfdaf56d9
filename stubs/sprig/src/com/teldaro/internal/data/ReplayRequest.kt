package com.teldaro.internal.data

import java.net.URL

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): a session replay to upload, the
 * local recording and the upload request's payload as JSON.
 */
class ReplayRequest(
    val sessionRecordingFileUrl: URL?,
    val generateVideoUploadUrlPayloadAsJsonString: String
)
