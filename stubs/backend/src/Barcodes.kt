// Stand-in for the app's backend, for local runs and tests: the barcode of a booking's ticket or voucher as the
// backend hands it to the app, a PNG of the code (base64, the BookingBarcode's base64EncodedImage) beside its
// format and data. The app shows that image as it comes (BarcodeBitmap's decodeBarcode).
package stubs.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/** A BookingBarcode of the schema's QRCODE format for [data]: its QR code drawn black on white, 4 pixels a module. */
fun qrBarcode(data: String): Map<String, Any?> {
  val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0)
  val scale = 4
  val image = BufferedImage(matrix.width * scale, matrix.height * scale, BufferedImage.TYPE_BYTE_GRAY)
  for (x in 0 until image.width) for (y in 0 until image.height) {
    image.setRGB(x, y, if (matrix.get(x / scale, y / scale)) 0x000000 else 0xFFFFFF)
  }
  val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
  return obj("BookingBarcode", "base64EncodedImage" to Base64.getEncoder().encodeToString(png), "type" to "QRCODE", "data" to data)
}
