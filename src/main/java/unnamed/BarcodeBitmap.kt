package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.velvizo.android.viatorql.dtos.booking.BookingTicket

// Decodes the base64 payload that follows the first comma; returns null if it can't be decoded.
fun BookingTicket.Barcode.decodeBarcode(): Bitmap? {
    return try {
        // Without a comma, indexOf returns -1, so the whole string is decoded.
        val data = Base64.decode(imageBase64.substring(imageBase64.indexOf(",") + 1), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(data, 0, data.size)
    } catch (e: Exception) {
        logThrowableError("BookingTicketExt", e)
        null
    }
}
