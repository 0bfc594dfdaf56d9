package unnamed

import com.apollographql.apollo.api.Optional

class ProductListPaginationInput(
  val pageNum: Optional<Int>,
  val itemsPerPage: Optional<Int?>,
) {
  /**
   * Equal only when both page number and page size values match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductListPaginationInput) return false

    if (pageNum != other.pageNum) return false
    if (itemsPerPage != other.itemsPerPage) return false

    return true
  }

  override fun hashCode(): Int {
    // Hash combines both fields with the 31 multiplier, consistent with equals.
    var result = pageNum.hashCode()
    result = 31 * result + itemsPerPage.hashCode()
    return result
  }

  override fun toString(): String =
      "ProductListPaginationInput(pageNum=$pageNum, itemsPerPage=$itemsPerPage)"
}
