package unnamed

object PhotoSetType {
  /**
   * One shared instance describes PhotoSet; all three lists are empty.
   */
  val PHOTO_SET_TYPE = ObjectTypeInfo("PhotoSet", listOf(), listOf(), listOf())
}
