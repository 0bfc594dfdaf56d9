/*
 * Custom headers list plus a header name and value, all empty by default.
 */
package unnamed

data class CustomHeaderViewState(
        val customHeaders: List<CustomHeader> = emptyList(),
        val headerName: String = "",
        val headerValue: String = ""
)
