/*
 * Holds four identifier strings for an ActionBase subclass and gives it value semantics: equals
 * and hashCode read the same four strings, so two instances built from equal strings are
 * interchangeable as map keys.
 */
package unnamed

class OpenContactCsOptions(
    val bookingId: String,
    val itineraryId: String,
    val bookingStatusAnalyticsName: String,
    val productId: String,
) : ActionBase() {
  /**
   * Instances match only when all four strings are equal; the class is final, so the is-check
   * admits no subtypes.
   */
  public override fun equals(obj: Any?): Boolean {
    if (this === obj) {
      return true
    }
    if (obj !is OpenContactCsOptions) {
      return false
    }
    if (bookingId != obj.bookingId) {
      return false
    }
    if (itineraryId != obj.itineraryId) {
      return false
    }
    if (bookingStatusAnalyticsName != obj.bookingStatusAnalyticsName) {
      return false
    }
    if (productId != obj.productId) {
      return false
    }
    return true
  }

  /**
   * Folds the four hashes with 31: for hashes a, b, c, d the result is ((a*31+b)*31+c)*31+d,
   * wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = bookingId.hashCode()
    result = 31 * result + itineraryId.hashCode()
    result = 31 * result + bookingStatusAnalyticsName.hashCode()
    result = 31 * result + productId.hashCode()
    return result
  }

  public override fun toString(): String =
      PayloadUtils.appendCharAndGet(
          StringBuilder("OpenContactCsOptions(bookingId=").append(bookingId).append(", itineraryId=")
              .append(itineraryId).append(", bookingStatusAnalyticsName=")
              .append(bookingStatusAnalyticsName).append(", productId="), productId, ')')
}
