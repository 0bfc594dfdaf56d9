package unnamed

public abstract class ProductDescriptionType2 {

  public companion object {
    /**
     * Descriptor for ProductDescription, with no fields, interfaces or possible types.
     */
    public val PRODUCT_DESCRIPTION_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
      name = "ProductDescription",
      fields = emptyList(),
      interfaces = emptyList(),
      possibleTypesObjects = emptyList(),
    )
  }
}
