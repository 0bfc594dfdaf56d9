/*
 * Pairs a language code with its localizedName; equality compares both.
 */
package unnamed

data class OfferedLanguage(val code: String, val localizedName: String)
