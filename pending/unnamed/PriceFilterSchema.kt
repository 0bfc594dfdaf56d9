package unnamed

public object PriceFilterSchema {
  /**
   * Declares the PriceFilter type with no fields, directives or interfaces.
   */
  public val type: ObjectTypeDefinition = ObjectTypeDefinition(
    name = "PriceFilter",
    fields = emptyList(),
    directives = emptyList(),
    implementsInterfaces = emptyList(),
  )
}
