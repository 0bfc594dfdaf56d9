/*
 * Keeps values under keys lowercased with the root locale, so keys differing only in case
 * overwrite one entry.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.Locale

class CaseInsensitiveMap {
    val entries: MutableMap<String, String?> = LinkedHashMap()
    fun putLowercase(label: String, value: String?) {
        entries[label.lowercase(Locale.ROOT)] = value
    }
}
