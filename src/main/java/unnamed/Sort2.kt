/*
 * Pairs a product search sort field with an ascending flag.
 */
package unnamed

public data class Sort(val field: ProductSearchSortField, val ascending: Boolean)
