package unnamed

public object SupplierContactAddressDefaults {
  /**
   * Only the type name is set; the three lists are empty.
   */
  public val supplierContactAddress: ObjectTypeInfo = ObjectTypeInfo(
      "SupplierContactAddress",
      listOf(),
      listOf(),
      listOf(),
  )
}
