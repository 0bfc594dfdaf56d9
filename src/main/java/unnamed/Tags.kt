/*
 * Wraps a tag map; EMPTY is a shared instance with no entries.
 */
package unnamed

data class Tags(val tags: Map<String, Any?>) {
    companion object {
        val EMPTY = Tags(emptyMap())
    }
}
