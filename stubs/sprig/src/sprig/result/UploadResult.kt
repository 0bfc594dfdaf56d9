package sprig.result

import java.net.URL

/** Stand-in for the Sprig survey SDK (not served by any registry): how a replay upload ended. */
sealed class UploadResult {
    class UploadSuccess(val url: URL) : UploadResult()

    class UploadFailure(val error: Exception) : UploadResult()
}
