/*
 * Turns one of five input kinds into a fetch result, with [type] fixed at construction choosing
 * the branch and [input] cast to the class that branch expects. Pages are tagged fq5.DISK;
 * bitmaps, byte arrays, byte buffers and drawables are tagged fq5.MEMORY.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import java.nio.ByteBuffer

class ResultDecoder(
    val input: Any,
    val options: lad,
    val type: Int
) : kx7 {

    /**
     * Page inputs always take branch 0.
     */
    constructor(page: Page, options: lad) : this(page, options, 0)

    // [type] selects how [input] is turned into a fetch result.
    override suspend fun a() = when (type) {
        0 -> {
            val page = input as Page
            // Rendering runs on the r66.c context, and a null drawable makes a() return null.
            val drawable: Drawable? = CoroutineLauncher.withContext(r66.c) {
                PdfPageRenderer.render(options.a, page, options.b)
            }
            drawable?.let {
                fo9(w17.r(it), true, fq5.DISK)
            }
        }
        1 -> {
            val bitmap = input as Bitmap
            fo9(w17.r(BitmapDrawable(options.a.resources, bitmap)), false, fq5.MEMORY)
        }
        // The byte array is first written into a new h63, which is then passed to h07.e with
        // options.f.
        2 -> r0i(
            h07.e(h63().apply { write(input as ByteArray) }, options.f),
            null,
            fq5.MEMORY
        )
        3 -> {
            val buffer = input as ByteBuffer
            r0i(
                t0i(i27.o(k93(buffer)), options.f, o93(buffer)),
                null,
                fq5.MEMORY
            )
        }
        else -> {
                val emp = input as Drawable
                // Vector drawables and sbk instances are rasterized at options.b by options.c,
                // inexact only when options.d is ple.INEXACT, and they pass true to fo9. Other
                // drawables are used as they are and pass false.
                val isVectorDrawable = emp is VectorDrawable || emp is sbk
                val normalizedDrawable = if (isVectorDrawable) {
                    val bitmap = c8l.u(emp, ep9.a(options), options.b, options.c, options.d == ple.INEXACT)
                    BitmapDrawable(options.a.resources, bitmap)
                } else {
                    emp
                }

            fo9(w17.r(normalizedDrawable), isVectorDrawable, fq5.MEMORY)
        }
    }

    companion object {
        @JvmField
        val FACTORY = ImageFetcherFactory(9)
    }
}
