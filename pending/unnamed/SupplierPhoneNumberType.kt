package unnamed

public abstract class SupplierPhoneNumberType {
    public companion object {
        /**
         * Type info for SupplierPhoneNumber, with all three lists empty.
         */
        @JvmField
        public val SUPPLIER_PHONE_NUMBER_TYPE: ObjectTypeInfo =
            ObjectTypeInfo("SupplierPhoneNumber",
                listOf(),
                listOf(),
                listOf())
    }
}
