/*
 * Immutable pair of a sort field and a sort order, compared by value.
 */
package unnamed

data class ProductSortType(val sortField: SortField, val sortOrder: SortOrder)
