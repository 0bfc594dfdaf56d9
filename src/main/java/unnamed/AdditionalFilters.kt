/*
 * Filter section holding its additional options as an untyped list.
 */
package unnamed

data class AdditionalFilters(
    val options: ArrayList<*>
) : FilterSection()
