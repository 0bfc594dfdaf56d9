/*
 * Round-trips a two-conversation inbox through a Parcel under Robolectric and through JSON. It
 * also checks that hasMoreConversations is required. The first conversation carries booking fields
 * and no link. The second has a link and null or empty booking fields, so filled and empty values
 * cross both paths.
 */
package com.velvizo.android.viatorql.dtos.conversations

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import java.time.OffsetDateTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The traveller's message list: its conversations (with their booking) come back from the saved state and from JSON. */
@RunWith(RobolectricTestRunner::class)
class ConversationsResponseTest {

    private val sent = OffsetDateTime.parse("2026-12-14T18:05:00+01:00")

    /**
     * The second conversation was sent three days earlier; list order and both times must come
     * back unchanged.
     */
    private val inbox = ConversationsResponse(listOf(
        Conversation("Pick-up is at 8:00", true, "CONV-7", "MSG-3", sent, null, true, "BR-123",
            listOf(Media.PhotoSize("https://img.example/tour.jpg", 480, 320)), "Vatican Museums tour", "SUP-4"),
        Conversation("Thanks!", false, "CONV-8", "MSG-9", sent.minusDays(3), "https://www.tours.example/c/8", false, null,
            emptyList(), null, null),
    ), hasMoreConversations = true)

    @Test
    fun theInboxComesBackFromItsSavedStateAsItWas() {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(inbox, 0)
            parcel.setDataPosition(0)
            // Reading with the class's loader lets the parcel rebuild the nested conversations and
            // photo sizes.
            assertEquals(inbox, parcel.readParcelable<Parcelable>(ConversationsResponse::class.java.classLoader))
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theInboxReadsBackFromJsonAndNeedsToKnowWhetherMoreFollow() {
        val json = Json.encodeToString(ConversationsResponse.serializer(), inbox)
        assertEquals(inbox, Json.decodeFromString(ConversationsResponse.serializer(), json))
        assertThrows(MissingFieldException::class.java) {
            // The conversations key is present, though empty, so the only missing key is
            // hasMoreConversations.
            Json.decodeFromString(ConversationsResponse.serializer(), """{"conversations":[]}""")
        }
    }
}
