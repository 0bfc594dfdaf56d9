/*
 * Holds a companion's name parts, optional reference and current-user flag, and prints it as
 * TravelCompanion(...).
 */
package unnamed

data class TravelCompanion3(
  val firstName: String,
  val isCurrentUser: Boolean,
  val lastNameInitial: String,
  val travelCompanionRef: String?,
) {
  override fun toString(): String =
    "TravelCompanion(firstName=$firstName, isCurrentUser=$isCurrentUser, lastNameInitial=$lastNameInitial, travelCompanionRef=$travelCompanionRef)"
}
