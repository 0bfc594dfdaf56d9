/*
 * Wraps header lists; the content type is read from the lowercase key, and the last value wins.
 */
package unnamed

import java.util.Locale

data class NetworkHeaders(
  val data: Map<String, List<String>>
) {
  companion object {
    val EMPTY: NetworkHeaders = NetworkHeaders(emptyMap())
  }

  fun getContentType(): String? {
    return data["Content-Type".lowercase(Locale.ROOT)]?.lastOrNull()
  }
}
