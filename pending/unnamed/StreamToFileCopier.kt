/*
 * Resolves the target file on store.secondary, then copies the input into it in 4096-byte chunks
 * on the calling context and returns the file.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class StreamToFileCopier(
    private val store: AppServiceHolder,
    private val fileName: String,
    private val input: InputStream,
) {
    suspend fun copy(): File {
        val file = CoroutineLauncher.withContext(store.secondary) {
            store.tertiary.resolveFile(fileName)
        } as File
        // use closes only the output; the input stream is left open.
        FileOutputStream(file).use { output ->
            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (this.input.read(buffer).also { n: Int -> bytesRead = n } != -1) {
                output.write(buffer, 0, bytesRead)
            }
            output.flush()
        }
        return file
    }
}
