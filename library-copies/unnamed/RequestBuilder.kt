// Library copy of Apollo's HttpRequest.Builder (com.apollographql.apollo.api.http.HttpRequest.Builder: method, url, headers, body and execution context, built into an HttpRequest); no app code builds it in this form (the other RequestBuilder users call members it lacks: Ktor's headers()/url, Apollo's executionContext, a static build), out of the build: the build uses the library itself.
package unnamed

internal class RequestBuilder(val method: RequestMethod, val url: String) {
    val headers = ArrayList<Any?>()
    var attributes: CoroutineContext2 = EmptyContextElement2
    var body: RequestPayload? = null

    /**
     * Appends to the existing headers. Earlier headers stay, and duplicates are kept.
     */
    fun addHeaders(headers: List<Any?>) {
        this.headers.addAll(headers)
    }

    /**
     * Unset attributes default to EmptyContextElement2, and an unset body stays null.
     */
    fun build(): HttpRequestSpec {
        return HttpRequestSpec(
            method,
            url,
            headers,
            body,
            attributes
        )
    }
}
