package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import androidx.core.content.FileProvider

private val logger = Logger.getLogger("FileUtilsExt")

fun Context.getSmiDirectory(): File {
    val smiDirectory = File(filesDir, "smi")
    // mkdir returns false when the directory already exists; the result is ignored, so repeated
    // calls are harmless.
    smiDirectory.mkdir()
    return smiDirectory
}

fun createUniqueFileName(): String {
    val uuid = UUID.randomUUID()
    // Millisecond timestamp after a random UUID, so two names made in the same instant still
    // differ.
    val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
    val date = sdf.format(Date().time)
    return "$uuid-$date"
}

fun Context.getContentUri(file: File?): Uri? {
    // Any exception is logged and becomes null, so callers only have to check for null.
    return try {
        if (file != null) {
            FileProvider.getUriForFile(this, applicationContext.packageName + ".com.salesforce.android.smi.ui", file)
        } else {
            null
        }
    } catch (e: Exception) {
        LogUtils.logWithMessage("Failed to get content URI: ", e.message, logger, Level.WARNING)
        null
    }
}

fun Context.shareFile(file: File, fileName: String) {
    getContentUri(file)?.let { contentUri ->
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = contentResolver.getType(contentUri)
            // Lets the receiving app read the content URI without holding storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Putting the URI in ClipData lets the read grant carry through the chooser.
            shareIntent.clipData = ClipData(fileName, arrayOf(shareIntent.type), ClipData.Item(contentUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            startActivity(Intent.createChooser(shareIntent, fileName))
        } catch (e: Exception) {
            LogUtils.logWithMessage("Failed to share file ", e.message, logger, Level.WARNING)
        }
    } ?: run {
        // Reached when no content URI could be made; nothing is shared.
        logger.log(Level.WARNING, "Failed to share content URI")
    }
}
