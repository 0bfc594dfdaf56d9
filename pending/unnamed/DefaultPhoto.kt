package unnamed

data class DefaultPhoto(
  val __typename: String,
  val photoAttributes: PhotoAttributes
) {
  /**
   * Lists both properties in the same format a data class would generate.
   */
  override fun toString(): String = "DefaultPhoto(" +
      "__typename=$__typename, " +
      "photoAttributes=$photoAttributes" +
      ")"
}
