/*
 * Holds a single BookedItems value in a data class.
 */
package unnamed

data class Me(val bookedItems: BookedItems)
