package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/** The type of a booking's tickets field. */
object TicketsType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("BookingTicket").build()

    fun notNull(): CompiledNotNullType = type.notNull()
}
