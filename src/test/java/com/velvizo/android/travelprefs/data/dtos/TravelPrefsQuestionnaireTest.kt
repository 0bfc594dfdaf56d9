/*
 * Checks that a travel-preferences questionnaire comes back unchanged after a round trip through
 * an Android Parcel and through kotlinx JSON. It also checks that JSON decoding rejects input that
 * lacks the completion flag. Both tests compare against one fixture. That fixture holds a null
 * image URL, an empty answer list and a null answer limit, so each round trip covers those cases
 * too.
 */
package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding's travel-preferences questionnaire: its questions and answers survive the screen's saved state and JSON. */
@RunWith(RobolectricTestRunner::class)
class TravelPrefsQuestionnaireTest {

    /**
     * The assertions compare a rebuilt object with this one through assertEquals, so the response,
     * question and answer types must compare by value for either test to pass.
     */
    private val questionnaire = TravelPrefsQuestionnaireResponse(listOf(
        TravelPrefsQuestion("Q-1", "What do you enjoy?", listOf(TravelPrefsAnswer("A-1", "Food", "https://img.example/food.jpg"),
            TravelPrefsAnswer("A-2", "Museums", null)), maximumAllowedAnswers = 2),
        TravelPrefsQuestion("Q-2", "Who do you travel with?", emptyList(), maximumAllowedAnswers = null),
    ), questionnaireCompleted = false)

    @Test
    fun theQuestionnaireComesBackFromTheSavedStateAsItWas() {
        val parcel = Parcel.obtain()
        try {
            // writeParcelable records the object's class name before its contents, and
            // readParcelable needs that name to find the type again.
            parcel.writeParcelable(questionnaire, 0)
            // Writing leaves the position at the end of the data, so it must be rewound to 0 or
            // the read would start past everything written.
            parcel.setDataPosition(0)
            // The class loader lets the parcel resolve the recorded class name into the type it
            // reads back.
            assertEquals(questionnaire, parcel.readParcelable<Parcelable>(TravelPrefsQuestionnaireResponse::class.java.classLoader))
        } finally {
            // Recycling happens in finally so the parcel is returned even when the assertion
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun theQuestionnaireReadsBackFromJsonAndNeedsItsCompletionFlag() {
        val json = Json.encodeToString(TravelPrefsQuestionnaireResponse.serializer(), questionnaire)
        assertEquals(questionnaire, Json.decodeFromString(TravelPrefsQuestionnaireResponse.serializer(), json))
        // The text below carries only "questions"; the exception shows questionnaireCompleted is a
        // required key with no default in the serial form.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TravelPrefsQuestionnaireResponse.serializer(), """{"questions":[]}""")
        }
    }
}
