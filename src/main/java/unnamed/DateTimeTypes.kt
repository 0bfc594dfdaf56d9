package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The schema's object type of a booking's departureDateTime field (the selections give it the
 * sub-fields departureTime, productDateTime and productTimezone). The selection files name it
 * under several member names; all of them are this one type.
 */
object DateTimeTypes {
    // chosen: not shown in the code (the GraphQL type name appears in no file)
    @JvmField
    val type: ObjectType = ObjectType.Builder("DepartureDateTime").build()

    @JvmField
    val TYPE: ObjectType = type

    @JvmField
    val DATE_TIME_TYPE: ObjectType = type

    @JvmField
    val dateTimeType: ObjectType = type

    @JvmField
    val value: ObjectType = type

    @JvmField
    val a: ObjectType = type

    fun notNull(): CompiledNotNullType = type.notNull()
}
