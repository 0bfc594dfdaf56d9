package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTicket

/**
 * Returns null when the traveller is absent or maps to null. A missing barcode or pass URL only
 * leaves that field null.
 */
internal fun BookingTicketAttributes.toBookingTicket(): BookingTicket? { return BookingTicket(
    barcode = barcode?.bookingBarcodeAttributes?.toBarcode(),
    traveller = traveller?.travellerAttributes?.toBookingTraveller() ?: return null,
    code = code,
    googleWalletPassUrl = googleWalletPassUrl?.toString(),
    travellerAgeGroupCounts = travellerAgeGroupCounts.map { AgeGroupCountMapper.toAgeGroupCount(it.bookingAgeBandCountAttributes) }
)
}

fun BookingBarcodeAttributes.toBarcode(): BookingTicket.Barcode? {
    // A missing image or a barcode type not listed below yields null rather than a barcode.
    return base64EncodedImage?.let { encoded ->
        when (type) {
            BarcodeType.QR_CODE -> BookingTicket.Barcode.QRCode(encoded)
            BarcodeType.CODE_128 -> BookingTicket.Barcode.Code128(encoded)
            BarcodeType.PDF_417 -> BookingTicket.Barcode.PDF417(encoded)
            BarcodeType.AZTEC -> BookingTicket.Barcode.Aztec(encoded)
            BarcodeType.DATA_MATRIX -> BookingTicket.Barcode.DataMatrix(encoded)
            BarcodeType.CODE_39 -> BookingTicket.Barcode.Code39(encoded)
            BarcodeType.S_25 -> BookingTicket.Barcode.S25(encoded)
            BarcodeType.I_25 -> BookingTicket.Barcode.I25(encoded)
            BarcodeType.GS1_128 -> BookingTicket.Barcode.GS1128(encoded)
            BarcodeType.EAN_13 -> BookingTicket.Barcode.EAN13(encoded)
            else -> null
        }
    }
}

/** The mapping in the plain call form the tickets mapping (BookingResponseTransformer) uses. */
@JvmName("mapBookingTicket")
internal fun toBookingTicket(attributes: BookingTicketAttributes): BookingTicket? = attributes.toBookingTicket()

/** The barcode mapping in the plain call form the tickets mapping uses. */
@JvmName("mapBarcode")
fun toBarcode(attributes: BookingBarcodeAttributes): BookingTicket.Barcode? = attributes.toBarcode()

/** The traveller's BookingTravellerAttributes fragment, as the ticket mapping reads it. */
val Traveller4.travellerAttributes: BookingTravellerAttributes get() = bookingTravellerAttributes

/**
 * The barcode formats (BarcodeFormat, the schema's BarcodeType) under the names the barcode mapping
 * reads.
 */
object BarcodeType {
    val QR_CODE = BarcodeFormat.QRCODE
    val CODE_128 = BarcodeFormat.CODE128
    val PDF_417 = BarcodeFormat.PDF417
    val AZTEC = BarcodeFormat.AZTEC
    val DATA_MATRIX = BarcodeFormat.DATAMATRIX
    val CODE_39 = BarcodeFormat.CODE39
    val S_25 = BarcodeFormat.S25
    val I_25 = BarcodeFormat.I25
    val GS1_128 = BarcodeFormat.GS1128
    val EAN_13 = BarcodeFormat.EAN13
}
