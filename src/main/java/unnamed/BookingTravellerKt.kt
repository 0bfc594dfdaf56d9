/*
 * Helpers that read a booking traveller's answers, name and age label, and that turn the form's
 * TravellerColumnData back into a BookingTraveller. Answers store units as values, while the form
 * stores them as indices into a question's units.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.mobile.android.R

/**
 * Gives an empty string when no answer of that type exists or its answer is null.
 */
fun BookingTraveller.answerFor(questionType: BookingTraveller.Question.Type): String =
    answers.find { it.questionType == questionType }?.answer ?: ""

fun BookingTraveller.answerUnitIndex(
    questions: List<BookingTraveller.Question>,
    questionType: BookingTraveller.Question.Type,
): Int? {
    // Returns null when there is no matching answer or unit, no matching question, or the
    // question's units lack the stored unit (indexOf gives -1).
    val unit = answers.find { it.questionType == questionType }?.questionUnit ?: return null
    return questions.find { it.type == questionType }?.units?.indexOf(unit)?.takeIf { it >= 0 }
}

/**
 * Null names are dropped, so a missing last name gives just the first name with no trailing space.
 */
fun BookingTraveller.fullName() = listOfNotNull(firstName, lastName).joinToString(" ")

@Composable
fun travelerLabel(group: AgeGroup?) = when (group) {
    AgeGroup.SENIOR -> stringResource(R.string.orion_traveler_senior)
    AgeGroup.ADULT -> stringResource(R.string.orion_traveler_adult)
    AgeGroup.YOUTH -> stringResource(R.string.orion_traveler_youth)
    AgeGroup.CHILD -> stringResource(R.string.orion_traveler_child)
    AgeGroup.INFANT -> stringResource(R.string.orion_traveler_infant)
    else -> stringResource(R.string.orion_traveler)
}

fun TravellerColumnData.toBookingTraveller(): BookingTraveller {
    // A missing index or a null entry gives UNKNOWN; an index outside ageGroups throws.
    val ageGroup = ageGroupIndex?.let { (ageGroups[it.toInt()] as PaxRules.ProductAgeGroup?)?.ageGroup } ?: AgeGroup.UNKNOWN
    val answers = questions.map { question ->
        val answerType = question.type
        // With duplicate question types, each answer uses the first matching question's units; a
        // unit index is applied only for HEIGHT and WEIGHT.
        val question = questions.firstOrNull { it.type == answerType }
        val unit = if (question != null) {
            when (answerType) {
                BookingTraveller.Question.Type.HEIGHT -> heightUnitIndex?.let { question.units[it.toInt()] }
                BookingTraveller.Question.Type.WEIGHT -> weightUnitIndex?.let { question.units[it.toInt()] }
                else -> null
            }
        } else null
        val answer = when (answerType) {
            BookingTraveller.Question.Type.DATE_OF_BIRTH -> dateOfBirth
            BookingTraveller.Question.Type.HEIGHT -> heightValue
            BookingTraveller.Question.Type.WEIGHT -> weightValue
            BookingTraveller.Question.Type.PASSPORT_EXPIRY -> passportExpiry
            BookingTraveller.Question.Type.PASSPORT_NATIONALITY -> nationality
            BookingTraveller.Question.Type.PASSPORT_NUMBER -> passportNumber
        }
        BookingTraveller.Answer(answerType, unit, answer)
    }
    return BookingTraveller(travellerId, firstName, lastName, ageGroup, isLeadTraveller, answers)
}
