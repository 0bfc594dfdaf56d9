package unnamed

import com.apollographql.apollo.api.ObjectType

/** The BookingTraveller type of a booking's travellerInfo.travellers (BookingTravellerAttributes' type condition). */
object TravellersTypes {
    val TYPE: ObjectType = ObjectType.Builder("BookingTraveller").build()
}
