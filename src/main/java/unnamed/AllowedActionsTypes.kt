package unnamed

import com.apollographql.apollo.api.ObjectType

/** The BookingAllowedActions type of a booking's allowedActions (BookingAllowedActionsAttributes' type condition). */
object AllowedActionsTypes {
    val TYPE: ObjectType = ObjectType.Builder("BookingAllowedActions").build()
}
