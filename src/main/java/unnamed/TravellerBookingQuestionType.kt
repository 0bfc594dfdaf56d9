package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** A product's travellerBookingQuestions elements: free-form maps (Product6), so a scalar. */
object TravellerBookingQuestionType {
    // chosen: not shown in the code (the schema's name for this scalar)
    val type: CustomScalarType = CustomScalarType("TravellerBookingQuestion", "kotlin.Any")
}
