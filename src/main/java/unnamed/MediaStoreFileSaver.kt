/*
 * Copies a local file into a MediaStore collection and returns the new entry's URI. save picks the
 * Images or Downloads collection, inserts a row with the name, MIME type and relative path, then
 * streams the file's bytes into that row on the IO dispatcher. A missing source file removes the
 * inserted row and rethrows.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaStoreFileSaver(
    private val context: Context,
    private val useImagesCollection: Boolean,
    private val file: File,
    private val mimeType: String,
    private val relativePath: String,
) {
    suspend fun save(): Uri? {
        // With no content resolver, nothing is inserted and save returns null.
        val contentResolver = context.contentResolver ?: return null

        val collection = if (useImagesCollection) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        }

        val values = ContentValues().apply {
            // The display name drops the extension, so photo.jpg is stored under the name photo.
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }

        // A null insert result skips the copy, and save returns null.
        val uri = contentResolver.insert(collection, values)?.also {
            contentResolver.openOutputStream(it)?.let { outputStream ->
                try {
                    // Only the copy itself runs on the IO dispatcher
                    // Instead, the source file is opened there too, inside use, so a missing or
                    // unreadable file still closes the output stream; its empty entry is deleted.
                    withContext(Dispatchers.IO) {
                        outputStream.use { output ->
                            val input = FileInputStream(file)
                            input.use { it.copyTo(output) }
                        }
                    }
                } catch (e: FileNotFoundException) {
                    contentResolver.delete(it, null, null)
                    throw e
                }
            }
        }

        return uri
    }
}
