/*
 * Holds a tag id and an optional localised name; toString labels it Tag.
 */
package unnamed

public data class Tag4(
  public val id: String,
  public val localisedName: String?,
) {
  public override fun toString(): String = "Tag(id=$id, localisedName=$localisedName)"
}
