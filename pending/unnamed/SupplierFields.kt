package unnamed

object SupplierFields {
    /**
     * Holds only the type name; the three lists stay empty.
     */
    val supplier: ObjectTypeInfo = ObjectTypeInfo("Supplier", emptyList(), emptyList(), emptyList())
}
