/*
 * ComposeUtils2 value wrapping one string, equal when the strings are equal.
 */
package unnamed

data class StringBased(val string: String): ComposeUtils2()
