// Library copy of Apollo Kotlin 3's DefaultHttpEngine (its OkHttp client with 60-second connect and read timeouts; the execute/dispose members are not in the copy); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo3.network.http.HttpEngine
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OkHttpEngine2 : HttpEngine {
    /**
     * Connecting and reading each time out after 60 seconds (60000 ms).
     */
    val client = OkHttpClient.Builder()
        .connectTimeout(60000, TimeUnit.MILLISECONDS)
        .readTimeout(60000, TimeUnit.MILLISECONDS)
        .build()
}
