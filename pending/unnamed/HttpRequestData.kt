/*
 * Holds the parts of an outgoing HTTP request and reads engine capabilities from one attributes
 * map: its keys form requiredCapabilities, and a() looks up one value by key.
 */
package unnamed

import okhttp3.Headers
import io.ktor.util.Attributes
import kotlinx.coroutines.Job
import io.ktor.http.Url

class HttpRequestData(
    val url: Url,
    val method: HttpMethod2,
    val headers: Headers,
    val body: RequestBody2,
    val executionContext: Job,
    val attributes: Attributes
) {
    /**
     * Empty when the attributes hold no capability map.
     */
    val requiredCapabilities: Set<*> =
        (attributes.getOrNull(ENGINE_CAPABILITIES_KEY) as Map<*, *>?)?.keys ?: emptySet<Any?>()

    override fun toString() = "HttpRequestData(url=$url, method=$method)"

    fun a(): Any? {
        val key = EngineCapabilityKey
        val capabilities = attributes.getOrNull(ENGINE_CAPABILITIES_KEY) as Map<*, *>?
        return capabilities?.get(key)
    }
}
