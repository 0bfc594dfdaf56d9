/*
 * Analytics event `vi_remove_from_cart_confirmation` recording which cart selection was made for
 * the item with the given id and name. The parameter map ignores its arguments and always sends
 * these three fields, the selection by its analyticsName.
 */
package unnamed

public class AnalyticsRemoveFromCartConfirmation(
  private val selection: CartSelection,
  private val itemId: String,
  private val itemName: String,
) : AnalyticsEvent() {
  public override val label: String get() = "vi_remove_from_cart_confirmation"

  public override fun emptyMapFor(
    eventName: String?,
    analyticsContext: AnalyticsContext?,
    paramsType: ParamsType,
  ): Map<String, String> = mapOf(
      "selection" to selection.analyticsName, "item_id" to itemId, "item_name" to itemName
      )

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsRemoveFromCartConfirmation) return false
    // The selection must be the same instance, while the id and name are compared by value.
    if (selection !== other.selection) return false
    if (itemId != other.itemId) return false
    if (itemName != other.itemName) return false
    return true
  }

  public override fun hashCode(): Int {
    // Folds the fields in order with 31, so swapping id and name gives a different hash.
    var result = selection.hashCode()
    result = 31 * result + itemId.hashCode()
    result = 31 * result + itemName.hashCode()
    return result
  }

  public override fun toString(): String =
    "AnalyticsRemoveFromCartConfirmation(" +
      "selection=${selection}, itemId=${itemId}, itemName=${itemName}" + ")"
}
