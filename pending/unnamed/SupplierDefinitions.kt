package unnamed

public object SupplierDefinitions {
  /**
   * Defines the "Supplier" object type with all three lists empty.
   */
  @JvmField
  public val SUPPLIER: ObjectTypeDefinition = ObjectTypeDefinition(
    name = "Supplier",
    listOf(),
    listOf(),
    listOf(),
  )
}
