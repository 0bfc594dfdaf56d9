/*
 * Decodes one conversation's details from backend JSON and writes them back. The details hold the
 * booking, the active and more-messages flags, the reference and the messages, each with its
 * attachments. The booking, the reference and the details themselves may be null. The active flag
 * and the messages list must be present.
 */
package com.velvizo.android.viatorql.dtos.conversations

import com.velvizo.android.common.Media
import java.time.OffsetDateTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ConversationDetailsResponse

/** One conversation with the operator as the backend sends it: its booking, its messages and whether more are to load. */
class ConversationDetailsTest {

    /**
     * The author type is an enum name and the time carries an offset. The message has one
     * attachment, so the nested list is read too.
     */
    private val message = """{"authorName":"Roma Tours","authorType":"SUPPLIER","createdTime":"2026-12-14T18:05:00+01:00",""" +
        """"messageReference":"MSG-3","text":"Pick-up is at 8:00","unread":true,"attachments":[""" +
        """{"attachmentName":"map.pdf","attachmentReference":"ATT-1","url":"https://files.example/map.pdf","mimeType":"application/pdf"}]}"""
    /**
     * bookingImage is a list of sized photos read as Media.PhotoSize, and the departure time is
     * given as an explicit null.
     */
    private val booking = """{"bookingId":"BR-123","bookingTitle":"Vatican Museums tour",""" +
        """"bookingImage":[{"url":"https://img.example/tour.jpg","width":480,"height":320}],"travellerCount":2,"departureDateTime":null}"""

    private fun read(json: String) = Json.decodeFromString(ConversationDetailsResponse.serializer(), json)

    @Test
    fun theConversationReadsItsBookingAndMessagesAndComesBackFromJson() {
        val response = read("""{"conversationDetails":{"conversationBookingDetails":$booking,"active":true,""" +
            """"conversationReference":"CONV-7","hasMoreMessages":false,"messages":[$message]}}""")
        assertEquals(ConversationDetails(
            ConversationBookingDetails("BR-123", "Vatican Museums tour", listOf(Media.PhotoSize("https://img.example/tour.jpg", 480, 320)), 2, null),
            true, "CONV-7", false,
            listOf(Message("Roma Tours", AuthorType.SUPPLIER, OffsetDateTime.parse("2026-12-14T18:05:00+01:00"), "MSG-3", "Pick-up is at 8:00",
                true, listOf(Attachment("map.pdf", "ATT-1", "https://files.example/map.pdf", "application/pdf"))))),
            response.conversationDetails)
        // Encoding and reading again gives an equal response, so everything the reader requires is
        // written.
        assertEquals(response, read(Json.encodeToString(ConversationDetailsResponse.serializer(), response)))
    }

    @Test
    fun aConversationMayLackItsBookingButNotItsFlagsOrMessages() {
        assertNull(read("""{"conversationDetails":{"conversationBookingDetails":null,"active":false,"conversationReference":null,""" +
            """"hasMoreMessages":true,"messages":[]}}""").conversationDetails!!.conversationBookingDetails)
        assertNull(read("""{"conversationDetails":null}""").conversationDetails)
        // Each string takes one key out with the comma that joins it to a neighbour, after active
        // and before messages, so the rest stays valid JSON.
        for (missing in listOf(""""active":true,""", ""","messages":[]""")) {
            val json = """{"conversationDetails":{"conversationBookingDetails":null,"active":true,"conversationReference":"CONV-7",""" +
                """"hasMoreMessages":false,"messages":[]}}"""
            // The removed text is the message, so a failure names the missing key.
            assertThrows(missing, MissingFieldException::class.java) { read(json.replace(missing, "")) }
        }
    }
}
