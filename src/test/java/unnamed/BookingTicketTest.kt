/*
 * Round-trips BookingTicket through an Android Parcel, run under Robolectric, and through
 * kotlinx.serialization Json. Both keep the barcode's concrete QRCode subtype, the traveller and
 * the age-group counts. The parcel also carries a ticket whose barcode and traveller are null. In
 * Json a field left out of the text is refused even when its value was null, and
 * MissingFieldException names it.
 */
package unnamed

import android.os.Parcel
import com.velvizo.android.viatorql.dtos.booking.BookingTicket
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's ticket keeps its barcode format, traveller and age-group counts when stored as JSON and when handed to the ticket screen in a parcel. */
@RunWith(RobolectricTestRunner::class)
class BookingTicketTest {

    /**
     * Two age-group counts of different groups, so the list's order and contents are both part of
     * the equality check.
     */
    private val ticket = BookingTicket(
        code = "VLZ-1234-1",
        barcode = BookingTicket.Barcode.QRCode("iVBORw0KGgo="),
        traveller = BookingTraveller("t1", "Ada", "Lovelace", AgeGroup.ADULT, true, emptyList()),
        travellerAgeGroupCounts = listOf(AgeGroupCount(2, AgeGroup.ADULT), AgeGroupCount(1, AgeGroup.CHILD)),
        googleWalletPassUrl = null,
    )

    /**
     * Writes the ticket and rewinds to position 0 so the read starts at the written data, then
     * reads it with BookingTicket's class loader. recycle in finally returns the parcel even when
     * the read throws.
     */
    private fun parcelled(value: BookingTicket): BookingTicket {
        val parcel = Parcel.obtain()
        try {
            // writeParcelable writes the class name ahead of the fields, which readParcelable
            // needs to find the creator.
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable(BookingTicket::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aTicketSurvivesTheParcelWithItsBarcodeFormatAndWithoutBarcodeOrTraveller() {
        val read = parcelled(ticket)
        assertEquals(ticket, read)
        // Equality is not all: the barcode must come back as the QRCode subtype itself.
        assertTrue(read.barcode is BookingTicket.Barcode.QRCode)

        // Positional arguments in the same order as the named ones above: code, barcode,
        // traveller, counts, wallet pass URL.
        val bare = BookingTicket("VLZ-1234-2", null, null, emptyList(), "https://wallet.example/pass/2")
        val readBare = parcelled(bare)
        assertEquals(bare, readBare)
        assertNull(readBare.barcode)
    }

    @Test
    fun aTicketSurvivesJsonWithItsBarcodeFormatAndEveryFieldIsRequired() {
        val text = Json.encodeToString(BookingTicket.serializer(), ticket)
        val read = Json.decodeFromString(BookingTicket.serializer(), text)
        assertEquals(ticket, read)
        assertTrue(read.barcode is BookingTicket.Barcode.QRCode)

        // googleWalletPassUrl left out: nothing of the ticket has a default.
        val partial = text.replace(",\"googleWalletPassUrl\":null", "")
        try {
            Json.decodeFromString(BookingTicket.serializer(), partial)
            throw AssertionError("decoded without googleWalletPassUrl: $partial")
        } catch (e: MissingFieldException) {
            // missingFields lists exactly the one removed key.
            assertEquals(listOf("googleWalletPassUrl"), e.missingFields)
        }
    }
}
