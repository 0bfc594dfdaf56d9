/*
 * Wraps a header map; contains checks its keys, and EMPTY holds none.
 */
package unnamed

class HttpHeaders(val headerMap: Map<String, String>) {
    fun contains(headerName: String): Boolean {
        return headerMap.containsKey(headerName)
    }

    companion object {
        val EMPTY = HttpHeaders(emptyMap())
    }
}
