/*
 * Tag with an id and optional localisedName; toString prints Tag, not Tag7.
 */
package unnamed

data class Tag7(val id: String, val localisedName: String?) {
  override fun toString(): String = "Tag(id=$id, localisedName=$localisedName)"
}
