package unnamed

/**
 * Every block is nullable, so callers must handle any part missing.
 */
data class ThingsToDo(
    val dynamicTagFilters: List<Any?>?,
    val filters: List<Any?>?,
    val products: ProductList?,
    val map: ThingsToDoMapBlock?
)
