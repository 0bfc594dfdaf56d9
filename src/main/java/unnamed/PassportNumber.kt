/*
 * Wraps a passport number string as a PassportField; equality compares the wrapped string.
 */
package unnamed

data class PassportNumber(val value: String) : PassportField() {
}
