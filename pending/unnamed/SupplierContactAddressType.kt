package unnamed

public object SupplierContactAddressType {
  /**
   * Only the type name is set; all three lists are empty.
   */
  public val SUPPLIER_CONTACT_ADDRESS: ObjectTypeDefinition = ObjectTypeDefinition(
      "SupplierContactAddress", emptyList(), emptyList(), emptyList())
}
