package unnamed

object DeepLinkExperiments {

  /**
   * A type descriptor with no fields, interfaces or possible types.
   */
  val deepLinkExperiment =
    ObjectTypeDefinition(
      name = "DeepLinkExperiment",
      fields = listOf(),
      interfaces = listOf(),
      possibleTypes = listOf()
    )
}
