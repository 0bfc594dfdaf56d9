/*
 * Maps a booking traveller answer onto a TravellerAnswerInput. The question type and unit are
 * translated one-to-one into the input enums, and a missing unit becomes Optional.Absent. The
 * answer value is sent as its string form.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import unnamed.ApplicableUnit as TravellerQuestionUnit
import unnamed.QuestionType as TravellerQuestionType

internal fun BookingTraveller.Answer.toTravellerAnswer(): TravellerAnswerInput {
    // This `when` expression has no else branch, so every question type must be listed; adding a
    // type means mapping it here before this compiles.
    val questionId = when (type) {
        BookingTraveller.Question.Type.DATE_OF_BIRTH -> TravellerQuestionType.DATE_OF_BIRTH
        BookingTraveller.Question.Type.HEIGHT -> TravellerQuestionType.HEIGHT
        BookingTraveller.Question.Type.WEIGHT -> TravellerQuestionType.WEIGHT
        BookingTraveller.Question.Type.PASSPORT_EXPIRY -> TravellerQuestionType.PASSPORT_EXPIRY
        BookingTraveller.Question.Type.PASSPORT_NATIONALITY -> TravellerQuestionType.PASSPORT_NATIONALITY
        BookingTraveller.Question.Type.PASSPORT_NUMBER -> TravellerQuestionType.PASSPORT_NUMBER
    }

    val unit = when (this.unit) {
        BookingTraveller.Question.Unit.KILOGRAM -> TravellerQuestionUnit.KILOGRAM
        BookingTraveller.Question.Unit.POUND -> TravellerQuestionUnit.POUND
        BookingTraveller.Question.Unit.CENTIMETRE -> TravellerQuestionUnit.CENTIMETRE
        BookingTraveller.Question.Unit.FEET_INCH -> TravellerQuestionUnit.FEET_INCH
        // A missing unit maps to null and then to Optional.Absent, so Apollo leaves the field out
        // instead of sending an explicit null.
        null -> null
    }.let { unit ->
        if (unit == null) Optional.Absent else Optional.Present(unit)
    }

    // Whatever type the value has, its toString form is what gets sent.
    val value = this.value.toString()

    return TravellerAnswerInput(questionId, unit, value)
}
