/*
 * Wraps one string; equality and hashing use only that value.
 */
package unnamed

data class Hometown2 internal constructor(val value: String) {
    override fun equals(other: Any?) = when {
        other is Hometown2 -> value == other.value
        else -> false
    }

    override fun hashCode() = value.hashCode()
    override fun toString() = "Hometown(value=$value)"
}
