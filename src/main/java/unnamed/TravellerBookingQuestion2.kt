package unnamed

/**
 * A product's traveller booking question as the travellers detail query reads it
 * (travellerBookingQuestions { applicableUnits question }, ApplicableUnitsQuestionAdapter): the
 * question and the units its answer may be given in.
 */
data class TravellerBookingQuestion2(
    val applicableUnits: List<ApplicableUnit?>?,
    val question: QuestionType,
) {
    override fun toString(): String = "TravellerBookingQuestion(applicableUnits=$applicableUnits, question=$question)"
}
