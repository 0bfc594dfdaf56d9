/*
 * Reads a BookingBarcode object through TypenameLinkAdapter.obj(true). The adapter keeps
 * __typename and puts the image, type and data into BookingBarcodeAttributes, and writing back
 * gives the same map. A type string outside the BarcodeFormat enum reads as UNKNOWN__ instead of
 * failing.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test

/** A booking's ticket barcode as the booking query gives it: its image, format and data beside the __typename. */
class BookingBarcodeAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    private val barcode = mapOf("__typename" to "BookingBarcode", "base64EncodedImage" to "iVBORw0KGgo=",
        "type" to "QRCODE", "data" to "VLZ-1234")

    @Test
    fun barcodeReadsItsImageFormatAndDataAndWritesThemBack() {
        // obj(true) wraps the adapter so that the object is buffered before its fields are read.
        val read = TypenameLinkAdapter.obj(true).fromJson(MapJsonReader(barcode), scalars)
        assertEquals("BookingBarcode", read.__typename)
        assertEquals(BookingBarcodeAttributes("iVBORw0KGgo=", BarcodeFormat.QRCODE, "VLZ-1234"), read.bookingBarcodeAttributes)

        val writer = MapJsonWriter()
        TypenameLinkAdapter.obj(true).toJson(writer, scalars, read)
        // The attributes are written back inline beside __typename, giving the original flat map.
        assertEquals(barcode, writer.root())
    }

    @Test
    fun barcodeFormatTheAppDoesNotKnowReadsAsUnknown() {
        // Adding a "type" pair to the map replaces the existing one, so only the format differs
        // from the first test.
        val read = TypenameLinkAdapter.obj(true).fromJson(MapJsonReader(barcode + ("type" to "MAXICODE")), scalars)
        assertEquals(BarcodeFormat.UNKNOWN__, read.bookingBarcodeAttributes.type)
    }
}
