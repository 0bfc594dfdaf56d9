/*
 * Holds a product-count request's TtdId and optional category, group, dates, filters and traveller
 * counts. hashCode and toString add fixed values that are not stored as properties.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange

data class ProductCountRequest(
  val ttdId: TtdId,
  val categoryId: String?,
  val groupId: String?,
  val dateRange: LocalDateRange?,
  val filters: FilterRequest?,
  val travellerAdults: Int?,
  val travellerChildAges: List<Int>?,
) {
  // sortType (null), productsOnly (true), limit (1) and offset (0) are fixed for this request.
  override fun hashCode(): Int {
    var result = ttdId.hashCode()
    result = result * 31 + (categoryId?.hashCode() ?: 0)
    result = result * 31 + (groupId?.hashCode() ?: 0)
    result = result * 31 + (dateRange?.hashCode() ?: 0)
    // The null sortType adds nothing; only the multiply by 31 remains.
    result = result * 31
    // true.hashCode() is 1231 on the JVM.
    result = result * 31 + true.hashCode()
    result = result * 31 + (filters?.hashCode() ?: 0)
    // Limit 1 and offset 0 add the same amount to every instance, so equal requests still hash
    // alike.
    result = result * 31 + 1
    result = result * 31 + 0
    result = result * 31 + (travellerAdults?.hashCode() ?: 0)
    result = result * 31 + (travellerChildAges?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ProductCountRequest(ttdId=$ttdId, categoryId=$categoryId, groupId=$groupId, dateRange=$dateRange" +
          ", sortType=null, productsOnly=true, filters=$filters, limit=1, offset=0" +
          ", travellerAdults=$travellerAdults, travellerChildAges=$travellerChildAges)"
}
