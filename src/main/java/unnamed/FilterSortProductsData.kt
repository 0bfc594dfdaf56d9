/*
 * Operation data wrapping one FilterSortProducts value, printed as Data(...).
 */
package unnamed

public data class FilterSortProductsData(
  public val filterSortProducts: FilterSortProducts,
) : OperationData {
  override fun toString(): String = "Data(filterSortProducts=$filterSortProducts)"
}
