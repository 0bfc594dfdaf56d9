/*
 * Wraps a single language code string; toString prints it under the Value6 label.
 */
package unnamed

internal data class LanguageCode (
    val languageCode: String,
) {

    override fun toString(): String = "Value6(languageCode=$languageCode)"
}
