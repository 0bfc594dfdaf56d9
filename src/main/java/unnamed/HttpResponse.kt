/*
 * Pairs a response body, which may be null, with its timing.
 */
package unnamed

data class HttpResponse(val body: String?, val timing: ResponseTiming)
