/*
 * Wraps a string so that equality and hashing ignore letter case.
 */
package unnamed

/** Case-insensitive string wrapper with a precomputed hash. */
class CaseInsensitiveString(val value: String) {
    /**
     * Lowercases each char before hashing, so "Ab" and "AB" both give 97*31+98 = 3105.
     */
    val hash = value.fold(0) { acc, c -> acc * 31 + c.lowercaseChar().code }

    override fun equals(other: Any?): Boolean =
        other is CaseInsensitiveString && other.value.equals(value, ignoreCase = true)

    override fun hashCode(): Int = hash

    override fun toString(): String = value
}
