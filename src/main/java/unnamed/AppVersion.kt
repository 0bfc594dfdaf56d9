/*
 * Holds a three-part version as strings and prints it dotted. toCode computes major*1000000 +
 * minor*1000 + revision, so 1.2.3 gives 1002003. It returns null if any part is not an integer.
 */
package unnamed

data class AppVersion(
    val major: String,
    val minor: String,
    val revision: String,
) {
    fun toCode() =
        runCatching {
            val base = major.toInt() * 1000000 + minor.toInt() * 1000 + revision.toInt()
            base
        }.getOrNull()

    override fun toString(): String = "$major.$minor.$revision"
}
