/*
 * Holds a request's URL, method event and typed-key header map.
 */
package unnamed

data class OkHttpRequest(val url: String, val method: AnalyticsEvent, val headers: Map<OkHttpAttributeKey<*>, Any?>)
