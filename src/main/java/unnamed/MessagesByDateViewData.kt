/*
 * Pairs a date already formatted as text with its untyped messages.
 */
package unnamed

data class MessagesByDateViewData(val formattedDate: String, val messages: List<Any?>)
