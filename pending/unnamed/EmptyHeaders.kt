/*
 * Header set with no entries: valuesOf always returns null, so get returns null and
 * hasContentEncoding is false. A shared INSTANCE serves callers, and forEach passes the walk to
 * HeadersUtils.
 */
package unnamed

class EmptyHeaders : Headers2 {
    
    override fun get(name: String): String? = valuesOf(name)?.firstOrNull()

    companion object {
        val INSTANCE = EmptyHeaders()
    }

    override fun forEach(body: DispatchingLambda2) {
        HeadersUtils.forEachEntry(this, body)
    }

    override fun hasContentEncoding(): Boolean = valuesOf("Content-Encoding") != null

    override fun isEmpty(): Boolean = true

    override fun names(): Set<String> = emptySet()

    override fun toString(): String = "Headers " + names().toString()

    fun valuesOf(name: String): List<String>? = null
}
