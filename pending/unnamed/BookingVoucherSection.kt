package unnamed

object BookingVoucherSection {
    /**
     * Named schema type declared with all three lists empty.
     */
    @JvmField
    val bookingVoucher = SchemaObjectType("BookingVoucher", emptyList(), emptyList(), emptyList())
}
