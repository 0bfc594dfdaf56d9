// Stand-in for the DataDome bot-protection SDK, which no registry serves: the OkHttp interceptor
// passes every request through unchanged and shows no challenge page. When the server answers
// with a challenge (403 with a new DataDome cookie), it tells the builder's listener and hands the
// answer on as it came.
package co.datadome.sdk

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class DataDomeInterceptor(private val builder: DataDomeSDK.Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 403 && Cookie.parseAll(response.request.url, response.headers).any(builder::isDataDomeCookie)) {
            builder.listener?.onHangOnRequest(response.code)
        }
        return response
    }

    /** A cookie jar over [cookieJar] that also keeps the DataDome cookie the server sets. */
    fun getDataDomeCookieJar(cookieJar: CookieJar): CookieJar = object : CookieJar {
        override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieJar.loadForRequest(url)

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookieJar.saveFromResponse(url, cookies)
            builder.keepCookie(cookies)
        }
    }
}
