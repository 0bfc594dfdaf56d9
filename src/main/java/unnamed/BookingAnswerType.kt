package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** A booking's bookingAnswers field, selected as a leaf, so a scalar. */
object BookingAnswerType {
    // chosen: not shown in the code (the schema's name for this scalar)
    val type: CustomScalarType = CustomScalarType("BookingAnswers", "kotlin.Any")
}
