/*
 * OkHttp cookie jar whose behaviour is fixed by an integer kind at construction. The untyped
 * delegate is cast on every call to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException at first use.
 */
package unnamed

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

// Kind 0 keeps cookies per host in the delegate's store; any other kind forwards to every jar in the delegate list.
public class SwitchingCookieJar(
    private val delegate: Any,
    private val kind: Int
) : CookieJar {

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    when (kind) {
      0 -> {
        val dd = delegate as DataDomeCookieJar2
        // Lookup is by host alone, so path and scheme do not separate entries. An unknown host
        // yields an empty list.
        return dd.cookieStore.get(url.host).orEmpty()
      }
      else -> {
        val cookieJars = delegate as List<CookieJar>
        return ArrayList<Cookie>().apply {
          // Locking on this jar keeps loads and saves across the delegate jars from interleaving.
          // Cookies are merged in the list's order.
          synchronized(this@SwitchingCookieJar) {
            cookieJars.forEach { addAll(it.loadForRequest(url)) }
          }
        }
      }
    }
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    when (kind) {
      0 -> {
        val dd = delegate as DataDomeCookieJar2
        dd.cookieStore.put(url.host, cookies)
      }
      else -> synchronized(this) {
        val cookieJars = delegate as List<CookieJar>
        cookieJars.forEach { it.saveFromResponse(url, cookies) }
      }
    }
  }
}
