package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

/**
 * The index, in the units of the first question of [type], of the unit this traveller answered
 * that question in; null when the traveller has no answer of that type, the answer has no unit,
 * no question of that type is asked or its units do not hold the unit. The inverse of the unit
 * lookup in TravellerColumnData.toBookingTraveller (TravellerViewModel starts a new traveller's
 * form in the lead traveller's height and weight units).
 */
fun BookingTraveller.unitIndexFor(
    questions: List<BookingTraveller.Question>,
    type: BookingTraveller.Question.Type,
): Int? {
    val unit = answers.firstOrNull { it.questionType == type }?.questionUnit ?: return null
    val index = questions.firstOrNull { it.type == type }?.units?.indexOf(unit) ?: return null
    return index.takeIf { it >= 0 }
}
