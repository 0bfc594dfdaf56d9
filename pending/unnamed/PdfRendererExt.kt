/*
 * Works out the size at which a PDF page should be drawn from a requested size in which each
 * dimension may or may not be a FixedDimension, keeping the page's aspect ratio and passing
 * integer pixels to toDpSize for the result. Shared constants for rendering sit alongside it: an
 * ARGB_8888 bitmap config, a scale factor and a logger.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import java.util.logging.Logger
import kotlin.math.pow

fun Context.computeTargetSize(
    requestedSize: Size3,
    page: PdfRenderer.Page,
): Size3 {
    val pdfWidth = page.width
    val pdfHeight = page.height

    return when {
        // Both fixed must be tested first, or the single-dimension branches below would catch it;
        // e.g. a 600x800 page in 300x300 gives scales 0.5 and 0.375, so 0.375 wins and the result
        // is 225x300.
        requestedSize.height is FixedDimension && requestedSize.width is FixedDimension -> {
            // Both dimensions specified, scale to fit within bounds while preserving aspect ratio
            val widthScale = requestedSize.width.pixels / pdfWidth.toFloat()
            val heightScale = requestedSize.height.pixels / pdfHeight.toFloat()
            val scale = minOf(widthScale, heightScale)

            toDpSize(
                (pdfWidth * scale).toInt(),
                (pdfHeight * scale).toInt()
            )
        }

        requestedSize.height is FixedDimension -> {
            // Height specified, calculate width maintaining aspect ratio
            toDpSize(
                (pdfWidth * (requestedSize.height.pixels.toFloat() / pdfHeight)).toInt(),
                requestedSize.height.pixels
            )

        }

        requestedSize.width is FixedDimension -> {
            // Width specified, calculate height maintaining aspect ratio
            toDpSize(
                requestedSize.width.pixels,
                (pdfHeight * (requestedSize.width.pixels.toFloat() / pdfWidth)).toInt()
            )

        }

        else -> {
            // Default to screen height
            val screenHeight = resources.displayMetrics.heightPixels
            // With neither dimension fixed, the display's pixel height is used, so a 600x800 page
            // on a 2400-pixel screen becomes 1800x2400; fractions are truncated by toInt.
            toDpSize(
                (pdfWidth * (screenHeight.toFloat() / pdfHeight)).toInt(),
                screenHeight
            )
        }
    }
}
/**
 * Evaluates to 1,000,000.0.
 */
val scaleFactor = 10.0.pow(6.0)
val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
val pdfRendererLogger: Logger = Logger.getLogger("PdfRendererExt")
