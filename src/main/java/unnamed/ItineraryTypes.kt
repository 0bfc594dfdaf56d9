package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of an itinerary day's accommodation, which holds one text field. The documents do not
 * name it; ProductItineraryAccommodation stands for it.
 */
object ItineraryTypes {
    val accommodationItinerary: ObjectType = ObjectType.Builder("ProductItineraryAccommodation").build()
}
