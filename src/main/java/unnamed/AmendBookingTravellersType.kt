package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The result type of the amendBookingTravellers mutation field (AmendBookingSchema: its only
 * selection is error { errorType }).
 */
object AmendBookingTravellersType {
    // chosen: not shown in the code (the schema's name for this result type)
    val type: ObjectType = ObjectType.Builder("AmendBookingTravellersResult").build()
}

private val amendBookingTravellersInputDefinition = CompiledArgumentDefinition.Builder("input").build()

/** The mutation's "input" argument, beside AddWishlistItemsFields' other input definitions. */
val AddWishlistItemsFields.amendBookingTravellersInput: CompiledArgumentDefinition
    get() = amendBookingTravellersInputDefinition

/** BookingSelections4's name for this result type. */
typealias AmendBookingTravellersResultType = AmendBookingTravellersType
