package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Request

class ContentLengthFetcher(val source: ContinuationOwner3, val url: String) {
    // Sends a HEAD request and reports the Content-Length header; request failures become a failed Result.
    suspend fun fetch(): kotlin.Result<Long> {
        // The cast runs before runCatching, so its failure is thrown to the caller rather than
        // returned as a failed Result.
        val okHttpClient = (source.clientSource as HttpClientProvider).getClient(HttpClientProfile.STANDARD)
        val request = Request.Builder()
            .url(url)
            .head()
            .build()
        return kotlin.runCatching {
            // use closes the response both when the header parses and when the throw below fires.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use {
                // A missing header or one that is not a whole number both end up as the same
                // failed Result.
                it.header("Content-Length")?.toLongOrNull() ?: throw Exception("Content-Length is null")
            }
        }
    }
}
