/*
 * Data class of optional filter lists and product counts; toString prints it under the name
 * ThingsToDo.
 */
package unnamed

public data class ThingsToDo2(

    val dynamicTagFilters: List<Any?>?,

    val filters: List<Any?>?,

    val products: ProductCounts?

) {
    override fun toString(): String =
        "ThingsToDo(dynamicTagFilters=$dynamicTagFilters, filters=$filters, products=$products)"
}
