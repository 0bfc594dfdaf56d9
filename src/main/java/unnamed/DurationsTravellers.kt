/*
 * Pairs an adult count with a list of child ages as one DurationsBase case.
 */
package unnamed

data class DurationsTravellers(val adults: Int, val childAges: List<Int>) : DurationsBase()
