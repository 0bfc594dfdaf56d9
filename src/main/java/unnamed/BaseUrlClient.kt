package unnamed

import okhttp3.OkHttpClient

/** The remote deep-link client's server: the API base URL, read once, and the OkHttp client it is called with. */
class BaseUrlClient(val baseUrl: String, val client: OkHttpClient)
