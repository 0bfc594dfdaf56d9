package unnamed

/**
 * Type definition named "ProductPriceWithExtraCharges", with no interfaces, key fields or
 * properties.
 */
public object ProductPriceWithExtraChargesType {
  public val type: ObjectTypeDefinition = ObjectTypeDefinition(name = "ProductPriceWithExtraCharges",
      interfaces = listOf(), key = listOf(), properties = listOf())
}
