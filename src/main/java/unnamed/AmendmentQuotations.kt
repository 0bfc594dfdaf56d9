package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's AmendmentQuotation object type (the quotation field of an amend-booking option).
 * Only the type name is set, as for TourOptionPriceDifferenceType.
 */
object AmendmentQuotations {
    @JvmField
    val TYPE: ObjectType = ObjectType.Builder("AmendmentQuotation").build()

    /** The same type, under the name AmendBookingSelections reads. */
    @JvmField
    val amendmentQuotation: ObjectType = TYPE

    /** The same type, under the name SelectionSets reads. */
    val type: ObjectType get() = TYPE
}
