// Library copy of Compose UI graphics' VectorGroup (androidx.compose.ui.graphics.vector: name, rotation, pivot, scale and translation floats, clip path data and children, iterable over its children), under a misleading name; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Equality and hashing cover all ten constructor values, and iteration goes through
 * PriceBreakdownIterator.
 */
public class ProductPriceBreakdown(
  public val name: String,
  public val amount: Float,
  public val tax: Float,
  public val fee: Float,
  public val discount: Float,
  public val surcharge: Float,
  public val total: Float,
  public val rate: Float,
  public val items: List<Any>,
  public val details: ArrayList<Any>,
) : PriceBreakdownBase(), Iterable<Any> {
  /**
   * The identity check keeps an instance equal to itself even when a Float field is NaN, because
   * the Float comparisons below treat NaN as unequal.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other == null || other !is ProductPriceBreakdown) {
      return false
    }
    if(name != other.name) {
      return false
    }
    if(amount != other.amount) {
      return false
    }
    if(tax != other.tax) {
      return false
    }
    if(fee != other.fee) {
      return false
    }
    if(discount != other.discount) {
      return false
    }
    if(surcharge != other.surcharge) {
      return false
    }
    if(total != other.total) {
      return false
    }
    if(rate != other.rate) {
      return false
    }
    if(items != other.items) {
      return false
    }
    if(details != other.details) {
      return false
    }
    return true
  }

  /**
   * This must hash exactly the fields compared in equals, so equal objects share a hash; 31 is the
   * multiplier throughout.
   */
  override fun hashCode(): Int {
    var result = name.hashCode() * 31
    result = MiscUtils.hashFloat(amount, result, 31)
    result = MiscUtils.hashFloat(tax, result, 31)
    result = MiscUtils.hashFloat(fee, result, 31)
    result = MiscUtils.hashFloat(discount, result, 31)
    result = MiscUtils.hashFloat(surcharge, result, 31)
    result = MiscUtils.hashFloat(total, result, 31)
    result = MiscUtils.hashFloat(rate, result, 31)
    result = MiscUtils3.hashListWithSeed(result, 31, items)
    // details is added, not multiplied, so it is the last step.
    result = details.hashCode() + result
    return result
  }

  override fun iterator(): Iterator<Any> = PriceBreakdownIterator(this)
}
