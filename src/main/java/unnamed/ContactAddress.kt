/*
 * Holds one address already rendered as a single formatted string.
 */
package unnamed

data class ContactAddress(val formatted: String)
