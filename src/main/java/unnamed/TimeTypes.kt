package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's time-of-day scalar (departureTime, startTime), which the adapters parse into a
 * java.time.LocalTime. The compiled selections read it under several names; all are this one type.
 */
object TimeTypes {
    // chosen: not shown in the code (the scalar's GraphQL name; the class follows the LocalTime adapters)
    val type: CustomScalarType = CustomScalarType("Time", "java.time.LocalTime")
    val timeType: CustomScalarType get() = type
    val value: CustomScalarType get() = type
    val a: CustomScalarType get() = type
    val TYPE: CustomScalarType get() = type
    val TIME_TYPE: CustomScalarType get() = type
}
