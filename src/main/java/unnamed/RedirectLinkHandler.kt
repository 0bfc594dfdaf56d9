package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves one hop of a link's redirect: asks the link's server for it without following
 * redirects and gives the Location it answers with, resolved against the link. A link that is no
 * http(s) URL, or an answer that is no redirect, gives null.
 */
class RedirectLinkHandler(client: OkHttpClient) {

    private val client: OkHttpClient =
        client.newBuilder().followRedirects(false).followSslRedirects(false).build()

    fun resolve(url: String): String? {
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        client.newCall(Request.Builder().url(httpUrl).get().build()).execute().use { response ->
            if (!response.isRedirect) return null
            val location = response.header("Location") ?: return null
            return httpUrl.resolve(location)?.toString()
        }
    }
}
