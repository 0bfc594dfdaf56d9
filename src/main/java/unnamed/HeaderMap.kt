/*
 * Wraps a header map; containsHeader checks key presence only, ignoring the values.
 */
package unnamed

class HeaderMap constructor(val headerMap: Map<String, Any?>) {
    fun containsHeader(headerName: String): Boolean {
        return headerMap.containsKey(headerName)
    }

    companion object {
        val EMPTY = HeaderMap(emptyMap())
    }
}
