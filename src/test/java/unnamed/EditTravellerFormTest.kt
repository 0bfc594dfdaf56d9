/*
 * Fills a TravellerColumnData as the edit form would and converts it with toBookingTraveller. It
 * then reads the BookingTraveller back with answerFor and answerUnitIndex, as when refilling the
 * fields. Unit choices are stored as indexes into each question's unit list, so the same question
 * list must be used in both directions. The second test covers a missing age, missing answers and
 * units outside a question's list.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller.Question
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Editing a booked traveller: the form's fields become the traveller's answers, and a traveller's answers fill the form again. */
class EditTravellerFormTest {

    /**
     * ageGroupIndex points into this list: 0 is CHILD and 1 is ADULT.
     */
    private val ageGroups = listOf(
        PaxRules.ProductAgeGroup(AgeGroup.CHILD, 3, 11, 0, 4),
        PaxRules.ProductAgeGroup(AgeGroup.ADULT, 12, 99, 1, 9),
    )
    /**
     * Unit order matters. Index 1 is FEET_INCH for height and KILOGRAM for weight, and the
     * passport question has no units.
     */
    private val questions = listOf(
        Question(Question.Type.HEIGHT, listOf(Question.Unit.CENTIMETRE, Question.Unit.FEET_INCH)),
        Question(Question.Type.WEIGHT, listOf(Question.Unit.POUND, Question.Unit.KILOGRAM)),
        Question(Question.Type.PASSPORT_NUMBER),
    )

    @Test
    fun theSavedFormGivesTheTravellerWithEachAnswerAndItsChosenUnit() {
        val form = TravellerColumnData("T-2", firstName = "Ana", lastName = "Silva", ageGroupIndex = 1, ageGroups = ageGroups,
            heightValue = "5'9", heightUnitIndex = 1, weightValue = "70", weightUnitIndex = 1, passportNumber = "X1234567",
            questions = questions)

        // The test expects answers in question order, each carrying the unit at its chosen index.
        // The unitless passport question gives a null unit.
        val traveller = form.toBookingTraveller()
        assertEquals(BookingTraveller("T-2", "Ana", "Silva", AgeGroup.ADULT, false, listOf(
            BookingTraveller.Answer(Question.Type.HEIGHT, Question.Unit.FEET_INCH, "5'9"),
            BookingTraveller.Answer(Question.Type.WEIGHT, Question.Unit.KILOGRAM, "70"),
            BookingTraveller.Answer(Question.Type.PASSPORT_NUMBER, null, "X1234567"))), traveller)

        // Opening the traveller again puts the same values and unit choices back in the form.
        assertEquals("5'9", traveller.answerFor(Question.Type.HEIGHT))
        // FEET_INCH sits at index 1 in height's units and KILOGRAM at index 1 in weight's,
        // matching the indexes the form was filled with.
        assertEquals(1, traveller.answerUnitIndex(questions, Question.Type.HEIGHT))
        assertEquals(1, traveller.answerUnitIndex(questions, Question.Type.WEIGHT))
    }

    @Test
    fun noAgePickedIsUnknownAndAnswersOrUnitsTheTravellerLacksLeaveTheFieldEmpty() {
        // No ageGroupIndex is given and only the height question is passed. The test expects a
        // single height answer with a null unit, since no unit index was set.
        val unpicked = TravellerColumnData("T-3", ageGroups = ageGroups, heightValue = "170", questions = questions.take(1))
            .toBookingTraveller()
        assertEquals(AgeGroup.UNKNOWN, unpicked.ageGroup)
        assertEquals(listOf(BookingTraveller.Answer(Question.Type.HEIGHT, null, "170")), unpicked.answers)

        val inPounds = BookingTraveller("T-4", null, null, AgeGroup.ADULT, true,
            listOf(BookingTraveller.Answer(Question.Type.HEIGHT, Question.Unit.POUND, "170")))
        // POUND is not in height's unit list, so no index is found. Weight has no answer at all,
        // which also gives null.
        assertNull(inPounds.answerUnitIndex(questions, Question.Type.HEIGHT))
        assertNull(inPounds.answerUnitIndex(questions, Question.Type.WEIGHT))
        // A question the traveller never answered reads as an empty string, not null, so its text
        // field starts blank.
        assertEquals("", inPounds.answerFor(Question.Type.PASSPORT_NUMBER))
    }
}
