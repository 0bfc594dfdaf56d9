/*
 * Adapts OkHttp Headers to s99; lookups use OkHttp's case-insensitive name matching, and a name
 * with no values yields null rather than an empty list.
 */
package unnamed

import okhttp3.Headers

/**
 * Implementation of [s99] backed by OkHttp3 [Headers].
 */
class HttpHeadersAdapter(val headers: Headers) : s99 {
    override fun a(): Set<Map.Entry<String, List<String>>> {
        return headers.toMultimap().entries
    }

    override fun b(): Boolean {
        return true
    }

    override operator fun get(name: String): String? {
        return valuesOrNull(name)?.firstOrNull()
    }

    fun valuesOrNull(name: String): List<String>? {
        return headers.values(name).ifEmpty { null }
    }

    override fun d(): Boolean {
        // True when any Content-Encoding header is present, whatever its value.
        return valuesOrNull("Content-Encoding") != null
    }
}
