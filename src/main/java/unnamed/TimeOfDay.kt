/*
 * Wraps an untyped list of filters as a FilterSection and compares instances by that list.
 */
package unnamed

data class TimeOfDay(val filters: ArrayList<*>) : FilterSection()
