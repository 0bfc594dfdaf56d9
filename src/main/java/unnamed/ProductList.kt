/*
 * Holds product items, sort debug info and page and product totals. toString prints it as
 * "Products(...)" with all five fields.
 */
package unnamed

data class ProductList internal constructor(
  val items: ArrayList<OpsItem>,
  val sortDebugInfo: ThingsToDoDebug?,
  val totalPageCount: Int,
  val totalProductCount: Int,
  val roundedTotalProductCount: String,
) {
  override fun toString(): String =
      "Products(items=$items, sortDebugInfo=$sortDebugInfo, totalPageCount=$totalPageCount, totalProductCount=$totalProductCount, roundedTotalProductCount=$roundedTotalProductCount)"
}
