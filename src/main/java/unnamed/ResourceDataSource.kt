package unnamed

/** A source that carries request headers: UrlAdapter2 implements it (no headers, nothing to clear). */
interface ResourceDataSource {
    fun clear()

    fun getHeaders(): Map<String, String>?

    fun setHeaders(map: Map<String, String>)
}
