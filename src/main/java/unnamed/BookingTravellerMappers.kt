/*
 * Converts traveller attributes and question enums into BookingTraveller domain types. Values with
 * no domain counterpart become null.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

/**
 * The traveller always starts with an empty question list, and the age band goes through
 * toAgeGroup.
 */
fun BookingTravellerAttributes.toBookingTraveller() = BookingTraveller(
    id,
    firstName,
    lastName,
    ageBand.toAgeGroup(),
    leadTraveller,
    emptyList()
)

/**
 * FULL_NAME has no domain type, so it maps to null like UNKNOWN__. Callers must handle a null
 * result.
 */
fun QuestionType.toQuestionType(): BookingTraveller.Question.Type? = when (this) {
    QuestionType.DATE_OF_BIRTH -> BookingTraveller.Question.Type.DATE_OF_BIRTH
    QuestionType.HEIGHT -> BookingTraveller.Question.Type.HEIGHT
    QuestionType.WEIGHT -> BookingTraveller.Question.Type.WEIGHT
    QuestionType.PASSPORT_EXPIRY -> BookingTraveller.Question.Type.PASSPORT_EXPIRY
    QuestionType.PASSPORT_NATIONALITY -> BookingTraveller.Question.Type.PASSPORT_NATIONALITY
    QuestionType.PASSPORT_NUMBER -> BookingTraveller.Question.Type.PASSPORT_NUMBER
    QuestionType.FULL_NAME -> null
    QuestionType.UNKNOWN__ -> null
}

fun ApplicableUnit.toQuestionUnit(): BookingTraveller.Question.Unit? = when (this) {
    ApplicableUnit.KILOGRAM -> BookingTraveller.Question.Unit.KILOGRAM
    ApplicableUnit.POUND -> BookingTraveller.Question.Unit.POUND
    ApplicableUnit.CENTIMETRE -> BookingTraveller.Question.Unit.CENTIMETRE
    ApplicableUnit.FEET_INCH -> BookingTraveller.Question.Unit.FEET_INCH
    // An unrecognised unit yields null rather than a default unit.
    ApplicableUnit.UNKNOWN__ -> null
}
