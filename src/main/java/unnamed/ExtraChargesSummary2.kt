/*
 * Holds a type name and extra-charge attributes, and toString prints the class name without the
 * trailing 2.
 */
package unnamed

data class ExtraChargesSummary2(
  val __typename: String,
  val extraChargesSummaryAttributes: ExtraChargesSummaryAttributes,
) {
  override fun toString(): String =
    "ExtraChargesSummary(__typename=$__typename, extraChargesSummaryAttributes=$extraChargesSummaryAttributes)"
}
