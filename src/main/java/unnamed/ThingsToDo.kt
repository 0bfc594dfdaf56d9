/*
 * Holds four nullable parts: dynamic tag filters, filters, products and a map block.
 */
package unnamed

data class ThingsToDo(
    val dynamicTagFilters: List<DynamicTagFilter>?,
    val filters: List<ProductListFilter>?,
    val products: ProductList?,
    val map: ThingsToDoMapBlock?
)
