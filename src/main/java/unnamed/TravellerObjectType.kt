package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a ticket's or a booking's traveller field. */
object TravellerObjectType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("Traveller").build()

    fun getInstance(): ObjectType = type
}
