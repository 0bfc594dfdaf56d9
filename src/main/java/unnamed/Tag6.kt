/*
 * Holds a tag id and an optional localised name, printed under the shorter name Tag.
 */
package unnamed

data class Tag6(
  val id: String,
  val localisedName: String?,
) { override fun toString() = "Tag(id=$id, localisedName=$localisedName)" }
