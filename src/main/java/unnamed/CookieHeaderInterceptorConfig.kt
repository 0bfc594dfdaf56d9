/*
 * Bundles two cookie stores and a request header builder as McidOkHttpClientConfigProvider.
 */
package unnamed

class CookieHeaderInterceptorConfig(
    val dataDomeCookieJar: DataDomeCookieJar,
    val mcidAttributionCookieJar: CookieStore,
    val headerProvider: RequestHeaderBuilder,
) : McidOkHttpClientConfigProvider
