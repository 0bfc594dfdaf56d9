/*
 * Wraps a Locale as a key, equal when the locales are equal.
 */
package unnamed

import java.util.Locale

data class LocaleLanguage(val key: Locale)
