/*
 * Holds a URL together with a map of header names to values.
 */
package unnamed

data class UrlHeadersPair(val url: String, val headers: Map<String, String>) {
}
