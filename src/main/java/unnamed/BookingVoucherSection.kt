package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingVoucherSection {
    /**
     * Named schema type declared with all three lists empty.
     */
    @JvmField
    val bookingVoucher = ObjectType.Builder("BookingVoucher").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()

    /** The same type, under the name BookingSelections5 reads. */
    val type: ObjectType get() = bookingVoucher
}
