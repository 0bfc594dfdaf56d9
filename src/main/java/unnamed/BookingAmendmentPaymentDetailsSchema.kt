package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of an amendment quotation's paymentDetails field (AmendBookingSelections). */
object BookingAmendmentPaymentDetailsSchema {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("BookingAmendmentPaymentDetails").build()
}
