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
