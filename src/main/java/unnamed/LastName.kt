/*
 * Wraps a last-name string as a ProfileField compared by value.
 */
package unnamed

data class LastName(val value: String) : ProfileField()
