/*
 * Pairs a booking question with its applicable units, which may be null.
 */
package unnamed

data class TravellerBookingQuestion(
    val applicableUnits: List<*>?,
    val question: QuestionType
)
