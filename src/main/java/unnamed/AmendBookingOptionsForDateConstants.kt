package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The amendBookingOptionsForDate query field: its result type and its options' filter argument. */
object AmendBookingOptionsForDateConstants {
    val filterKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    // chosen: not shown in the code (the schema's name for this result type)
    val resultType: ObjectType = ObjectType.Builder("AmendBookingOptionsResult").build()
}
