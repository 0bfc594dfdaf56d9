/*
 * Shared compiled schema pieces: argument definitions named input and id, and the User object type
 * with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object UserSchema {

    val INPUT_NAME: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * BOOKED_ITEM_BOOKING_ID returns this same instance rather than building its own.
     */
    val ID_NAME: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /** bookedItem's "id" argument (bound to $bookingId), as BookingSelections2 names it. */
    val BOOKED_ITEM_BOOKING_ID: CompiledArgumentDefinition get() = ID_NAME

    val USER_TYPE: ObjectType = ObjectType.Builder(
        "User",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
