// Library copy of Coil's ImageDecoderDecoder decode step (decodes the source under the parallelism semaphore with the header listener); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

class ImageDecoderLoader(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val dispatcher: ResultRecord,
    val mutex: PermitLock,
) : Invoker {

    override suspend fun invoke(): DecodeOutcome {
        val lock = mutex
        // The lock is taken outside the try, so unlock only follows a held lock.
        lock.lock()
        try {
            // use closes closeable on success or failure, before unlock runs.
            return closeable.use {
                // Flag written by the header listener while decoding.
                val flag = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodeListener(this, flag, 1))
                DecodeOutcome(BitmapImageHolder(bitmap), flag.element)
            }
        } finally {
            lock.unlock()
        }
    }
}
