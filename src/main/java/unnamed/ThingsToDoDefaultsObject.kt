package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's type of the thingsToDo query field, as ProductListSelections names it. */
object ThingsToDoDefaults {
    val ProductListThingsToDoResult: ObjectType = ObjectType.Builder("ProductListThingsToDoResult").build()
}
