package unnamed

internal object ProductSearchResultType {
  /**
   * Built once with the object, so every use shares this one definition.
   */
  val productSearchResult: ObjectTypeDefinition = ObjectTypeDefinition("ProductSearchResult",
      emptyList(), emptyList(), emptyList())
}
