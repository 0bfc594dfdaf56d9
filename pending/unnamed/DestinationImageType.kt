package unnamed

internal object DestinationImageType {
  /**
   * One shared definition named DestinationImage; all three lists are empty.
   */
  val destinationImage: ObjectTypeDefinition = ObjectTypeDefinition("DestinationImage",
      emptyList(), emptyList(), emptyList())
}
