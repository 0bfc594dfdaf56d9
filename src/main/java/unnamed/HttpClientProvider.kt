package unnamed

import okhttp3.OkHttpClient

/** Hands out the app's OkHttp clients, one per client type. */
interface HttpClientProvider {
    fun getClient(config: HttpClientConfig): OkHttpClient
}
