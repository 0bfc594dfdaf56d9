/*
 * Language group made of a header and an optional values list, printed as Languages(...).
 */
package unnamed

data class LanguageGroup(val header: String, val values: List<*>?) {
    override fun toString(): String = "Languages(header=$header, values=$values)"
}
