// Library copy of the Salesforce in-app messaging SDK's attachment save coroutine (files under /smi/ saved to Pictures or Downloads through MediaStore from API 29, else the legacy saver); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves [file] to shared storage. Mode 0 does the save and returns the resulting [Uri]
 * (null on failure); any other mode runs mode 0 on the IO dispatcher and returns [Unit].
 */
class SaveMediaCoroutine(
    val context: Context,
    val file: File,
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            0 -> saveMedia()
            else -> {
                // Re-enters this class with mode 0 so the save runs on the IO dispatcher; the Uri
                // it returns is dropped.
                withContext(Dispatchers.IO, SaveMediaCoroutine(context, file, 0))
                Unit
            }
        }

    private suspend fun saveMedia(): Uri? =
        try {
            val path = context.applicationContext.filesDir.toString() + "/smi/"
            AttachmentFileUtils.createDirectory(path)
            val mimeType = AttachmentFileUtils.getMimeType(file)
            // A missing MIME type counts as not an image, so the file goes to Downloads.
            val isImage = mimeType?.startsWith("image/") ?: false
            val dirType = when (isImage) {
                true -> Environment.DIRECTORY_PICTURES
                false -> Environment.DIRECTORY_DOWNLOADS
            }
            val mediaStoreSaver = MediaStoreFileSaver(context, isImage, file, mimeType, dirType)
            val legacySaver = SuspendTaskLambda3(dirType, file)
            // The MediaStore saver is used from API level 29 on
            (if (DeviceInfo.sdkInt >= 29) mediaStoreSaver() else legacySaver()) as Uri?
        } catch (e: Exception) {
            // Any exception is logged at WARNING and reported as a null Uri instead of being
            // thrown.
            logMessage("Save media failed: ", e.message, FileShareUtils.logger, Level.WARNING)
            null
        }
}
