package unnamed

public abstract class ProductFeatures {
  public companion object {
    /**
     * Shared type descriptor named ProductFeature, with all three lists empty.
     */
    @JvmField
    public val productFeature: ObjectTypeDefinition =
        ObjectTypeDefinition("ProductFeature", listOf(), listOf(), listOf())
  }
}
