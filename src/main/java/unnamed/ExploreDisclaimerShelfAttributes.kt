/*
 * Holds a shelf type and an optional disclaimer target as amendment attributes.
 */
package unnamed

public data class ExploreDisclaimerShelfAttributes(
  val id: ShelfType,
  val disclaimerTarget: DisclaimerTarget?
) : AmendmentAttributes
