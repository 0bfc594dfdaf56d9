/*
 * Holds an optional companion limit and an untyped list of travel companions.
 */
package unnamed

data class CompanionSharingInfo(
  val maxTravelCompanions: Int?,
  val travelCompanions: ArrayList<Any>
)
