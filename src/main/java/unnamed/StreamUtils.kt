/*
 * Reads a whole stream, gunzipping it first when asked, decodes the bytes as UTF-8 and closes the
 * stream afterwards.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

class StreamUtils {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readUtf8(inputStream: InputStream, isGzipped: Boolean): String {
            // GZIPInputStream reads the gzip header in its constructor, so input that is not gzip
            // throws here.
            val inputStream = if (isGzipped) GZIPInputStream(inputStream) else inputStream
            try {
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var length: Int
                while ((inputStream.read(buffer).also { length = it }) != -1) {
                    outputStream.write(buffer, 0, length)
                }
                return String(outputStream.toByteArray())
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    // Ignored
                }
            }
        }
    }
}
