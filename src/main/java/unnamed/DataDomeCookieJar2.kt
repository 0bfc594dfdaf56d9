/*
 * Cookie jar that goes through the DataDome SDK only while the DataDomeEnabled feature is on; with
 * the flag off, loads return no cookies and saves are dropped. After a save, the SDK's cookie with
 * attributes, when present, is also set in the web cookie manager for the URL's scheme and host,
 * then flushed.
 */
package unnamed

import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class DataDomeCookieJar2 constructor(
    val dataDomeProvider: DataDomeProvider,
    val featuresUseCase: FeaturesUseCase,
) : DataDomeCookieJar {

    val cookieStore = LinkedHashMap<String, List<Cookie>>()

    /**
     * Built at construction from the provider's values, wrapping a SwitchingCookieJar over this
     * object, so the provider must be ready before this jar is created.
     */
    val cookieJar: CookieJar =
        ((dataDomeProvider as DataDomeInitializer).dataDomeWebView.value as DataDomeInterceptor)
            .getDataDomeCookieJar(SwitchingCookieJar(this, 0))

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return if (featuresUseCase.isFeatureEnabled(FeatureFlag2.DataDomeEnabled)) {
            cookieJar.loadForRequest(url)
        } else {
            emptyList()
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (featuresUseCase.isFeatureEnabled(FeatureFlag2.DataDomeEnabled)) {
            cookieJar.saveFromResponse(url, cookies)

            ((dataDomeProvider as DataDomeInitializer).dataDomeInterceptor.value as DataDomeSDK.Builder)
                .getCookieWithAttributes()?.let {
                    WebCookies.getCookieManager()?.setCookie("${url.scheme}://${url.host}", it)
                    WebCookies.getCookieManager()?.flush()
                }
        }
    }
}
