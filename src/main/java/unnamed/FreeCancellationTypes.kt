package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a booking cancellation policy's freeCancellationDetails field (BookingSelections). */
object FreeCancellationTypes {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("FreeCancellationDetails").build()
}
