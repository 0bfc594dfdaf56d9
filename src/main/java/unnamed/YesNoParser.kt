/*
 * Maps a string to YesNo, ignoring case.
 */
package unnamed

import java.util.Locale

internal object YesNoParser {

    @JvmStatic
    fun parse(string: String): YesNo {

        // Locale.ROOT keeps lowercasing independent of the device locale; any other text,
        // including an empty string, maps to Unknown.
        val lowercase = string.lowercase(Locale.ROOT)

        return when {
            lowercase == "Yes".lowercase(Locale.ROOT) -> YesNo.Yes
            lowercase == "No".lowercase(Locale.ROOT) -> YesNo.No
            else -> YesNo.Unknown
        }
    }
}
