// Library copy of Coil 3's coil3.network.NetworkRequest (url, method, headers, no body, extras); nothing in the app names it (only the CallFactoryNetworkClient copy), out of the build: the build uses the library itself.
package unnamed

class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
    val extras: RequestExtras,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest) return false
        return url == other.url && method == other.method && headers == other.headers && extras == other.extras
    }

    /**
     * Same four properties as equals; 961 is 31 squared, the multiplier that skips the body slot.
     */
    override fun hashCode(): Int {
        val hash = hashWithString(url.hashCode() * 31, 31, method)
        // The missing body counts as a zero hash
        val withHeaders = hashWithValue(headers.values, hash, 961)
        return extras.values.hashCode() + withHeaders
    }

    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
}
