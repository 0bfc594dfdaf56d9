/*
 * A cache record identifier wrapping one string: equals, hashCode and toString all use only that
 * string. QUERY_ROOT_KEY is a shared key for the root record.
 */
package unnamed

/**
 * Values are joined with no separator, so typename "User" with values "1" and "2" gives "User:12".
 */
private fun buildKey(values: ArrayList<String>, typename: String): String = buildString {
    append(typename)
    append(":")
    for (value in values) {
        append(value)
    }
}

/**
 * The identifier for a cache record
 */
class CacheKey(internal val key: String) {

  constructor(values: ArrayList<String>, typename: String) : this(buildKey(values, typename))

  override fun equals(other: Any?): Boolean {
    val key = (other as? CacheKey)?.key
    return this.key == key
  }

  override fun hashCode(): Int {
    return key.hashCode()
  }

  override fun toString(): String {
    return "CacheKey($key)"
  }

  companion object {
    internal val APOLLO_CACHE_REFERENCE_REGEX = "ApolloCacheReference\\{(.*)\\}".toRegex()

    internal val QUERY_ROOT_KEY = CacheKey("QUERY_ROOT")
  }
}
