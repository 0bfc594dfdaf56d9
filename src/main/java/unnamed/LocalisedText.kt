/*
 * Holds a text value with its locale and original locale, each nullable.
 */
package unnamed

data class LocalisedText(val text: String?, val locale: String?, val originalLocale: String?)
