package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's barcode format for a booking's ticket barcode. A raw value the app doesn't know
 * reads as UNKNOWN__.
 */
enum class BarcodeFormat(val rawValue: String) {
    CODE128("CODE128"),
    QRCODE("QRCODE"),
    AZTEC("AZTEC"),
    PDF417("PDF417"),
    DATAMATRIX("DATAMATRIX"),
    CODE39("CODE39"),
    I25("I25"),
    S25("S25"),
    GS1128("GS1128"),
    EAN13("EAN13"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BarcodeFormat", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
