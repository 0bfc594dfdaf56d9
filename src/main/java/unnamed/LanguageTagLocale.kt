/*
 * Wraps a Locale so that equality, hashing and printing all use its language tag. Two Locale
 * objects with the same tag are treated as equal.
 */
package unnamed

import java.util.Locale

class LanguageTagLocale(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        // Pass all equality checks to language tag
        if (other == null) {
            return false
        }
        if (other !is LanguageTagLocale) {
            return false
        }
        if (this === other) {
            return true
        }
        // Comparing the tags keeps equals consistent with hashCode.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
