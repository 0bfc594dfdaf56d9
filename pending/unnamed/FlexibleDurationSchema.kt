package unnamed

/**
 * FlexibleDuration declares no fields, required fields or sub-schemas.
 */
object FlexibleDurationSchema {
  @JvmField
  public val flexibleDuration: ObjectTypeInfo = ObjectTypeInfo("FlexibleDuration",
      fields = emptyList(), requiredFields = emptyList(), subSchemas = emptyList())
}
