package unnamed

public abstract class ProductFaqType {
  /**
   * Schema info for the ProductFaq object type, which has no interfaces.
   */
  public companion object {
    @JvmField
    public val SCHEMA: ObjectTypeInfo = ObjectTypeInfo(
      name = "ProductFaq",
      interfaces = listOf(),
      possibleTypes = listOf(),
      memberTypes = listOf()
    )
  }
}
