package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a booking's booker field ({ firstName lastName email }, BookingSelections). */
object BookerProfile {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("Booker").build()
    val BOOKER: ObjectType get() = TYPE
}
