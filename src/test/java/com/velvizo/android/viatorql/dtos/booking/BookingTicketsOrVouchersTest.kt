/*
 * Exercises the ticket screen's booking in both content forms, a list of tickets or one voucher
 * info, through JSON and through a Parcel. The booking builder makes bookings that differ only in
 * content, and parcelled writes a value and reads it back. The tests also check two lookups and a
 * set of refusals. BookingVouchers.getVoucherInfo finds voucher info only in voucher content.
 * Missing keys fail decoding, at the top level and inside nested objects, with the exception
 * naming the absent field.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.TicketType
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BookingVouchers

/** The ticket screen's booking: its tickets or its voucher, kept as JSON and handed on in a parcel. */
@RunWith(RobolectricTestRunner::class)
class BookingTicketsOrVouchersTest {

    /**
     * One traveller is shared by the first ticket and by the voucher, so the same nested object
     * goes through both content forms.
     */
    private val traveller = BookingTraveller("t1", "Ada", "Lovelace", AgeGroup.ADULT, true, emptyList())
    private val photo = Media.Photo(null, listOf(Media.PhotoSize("https://img.example/colosseum.jpg", 720, 480)))

    /**
     * Every field except the content stays fixed, so a failing equality points at the content form
     * under test.
     */
    private fun booking(content: BookingTicketsOrVouchers.Content) = BookingTicketsOrVouchers(
        "Colosseum skip-the-line", photo, null, "Morning tour", "TG1",
        OffsetDateTime.parse("2026-12-24T09:30:00+01:00"), ZoneId.of("Europe/Rome"), content,
        isTicketPerTraveller = true, displayDateOnly = false, isCompanionTraveller = false,
    )

    /**
     * The first ticket has a barcode, a traveller and an age-group count. The second has none of
     * these and only a link, so both the filled and the null branches are written and read.
     */
    private val tickets = BookingTicketsOrVouchers.Content.Tickets(listOf(
        BookingTicket("VLZ-1-1", BookingTicket.Barcode.QRCode("iVBORw0KGgo="), traveller, listOf(AgeGroupCount(1, AgeGroup.ADULT)), null),
        BookingTicket("VLZ-1-2", null, null, emptyList(), "https://wallet.example/pass/2"),
    ))

    /**
     * The voucher info fills every part: ticket type, code, exchange type, one location with
     * coordinates, two instructions and one voucher with its own barcode and counts.
     */
    private val voucher = BookingTicketsOrVouchers.Content.VoucherInfo(BookingVoucherInfo(
        TicketType.PAPER, "VCH-77", BookingVoucherInfo.ExchangeType.DIFFERENT_LOCATION,
        listOf(ProductLocation("Ticket office", "Rome", null, "Italy", 41.89, 12.49)),
        listOf("Print the voucher", "Show it at the office"),
        listOf(BookingVoucherInfo.Voucher(BookingTicket.Barcode.QRCode("AAEC"), traveller, "BR-9", "CN-9",
            listOf(AgeGroupCount(2, AgeGroup.ADULT)))),
    ))

    /**
     * Rewinds before reading and recycles in finally. The !! fails the test if nothing could be
     * read back.
     */
    private fun parcelled(value: BookingTicketsOrVouchers): BookingTicketsOrVouchers {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable(BookingTicketsOrVouchers::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun ticketsComeBackFromTheCachedJsonAndANullBookingStaysNull() {
        val response = BookingTicketsResponse(booking(tickets))
        val text = Json.encodeToString(BookingTicketsResponse.serializer(), response)
        assertEquals(response, Json.decodeFromString(BookingTicketsResponse.serializer(), text))
        // An explicit null booking decodes as null; the last test shows the key itself may not be
        // left out.
        assertNull(Json.decodeFromString(BookingTicketsResponse.serializer(), """{"ticketsOrVouchers":null}""").ticketsOrVouchers)
    }

    @Test
    fun aVoucherSurvivesJsonAndTheParcelAndIsFoundAsTheVoucher() {
        val value = booking(voucher)
        val fromJson = Json.decodeFromString(BookingTicketsOrVouchers.serializer(),
            Json.encodeToString(BookingTicketsOrVouchers.serializer(), value))
        assertEquals(value, fromJson)

        val fromParcel = parcelled(value)
        assertEquals(value, fromParcel)
        // The voucher found on the parcelled booking must equal the original voucher info.
        assertEquals(voucher.voucherInfo, BookingVouchers.getVoucherInfo(fromParcel))
        // Tickets content has no voucher info, so the lookup gives null.
        assertNull(BookingVouchers.getVoucherInfo(parcelled(booking(tickets))))
    }

    @Test
    fun ticketsSurviveTheParcelInOrderWithAndWithoutBarcode() {
        // The cast fails the test if the parcel returned the other content form.
        val read = parcelled(booking(tickets)).content as BookingTicketsOrVouchers.Content.Tickets
        assertEquals(tickets, read)
        // The barcode keeps its QRCode subtype through the parcel, not just equal data.
        assertTrue(read.tickets[0].barcode is BookingTicket.Barcode.QRCode)
    }

    @Test
    fun aBookingOrVoucherWithoutARequiredKeyIsRefused() {
        val text = Json.encodeToString(BookingTicketsOrVouchers.serializer(), booking(voucher))
        // Removed with its leading comma so the remaining JSON stays valid.
        val noFlag = text.replace(",\"isCompanionTraveller\":false", "")
        val e = assertThrows(MissingFieldException::class.java) { Json.decodeFromString(BookingTicketsOrVouchers.serializer(), noFlag) }
        // Only the removed key is reported, so no other field was missing from the encoded text.
        assertEquals(listOf("isCompanionTraveller"), e.missingFields)
        // The voucher code lives inside the nested voucher info. Removing it with its trailing
        // comma shows that required keys are checked below the top level too.
        val noCode = text.replace("\"voucherCode\":\"VCH-77\",", "")
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(BookingTicketsOrVouchers.serializer(), noCode) }
        // An empty object fails because ticketsOrVouchers must be present even though its value
        // may be null.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(BookingTicketsResponse.serializer(), "{}") }
    }
}
