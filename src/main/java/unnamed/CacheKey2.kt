/*
 * Wraps a cache key string; the second constructor builds typename:values joined without
 * separator, so Tour with [a, b] gives Tour:ab.
 */
package unnamed

data class CacheKey2(public val key: String) {

    companion object {
        val REFERENCE_PATTERN: Regex = Regex("ApolloCacheReference\\{(.*)\\}")
        val ROOT_KEY: CacheKey2 = CacheKey2("QUERY_ROOT")

    }

    constructor(values: ArrayList<String>, typename: String) : this("$typename:${values.joinToString("")}")

    override fun toString(): String = "CacheKey($key)"
}
