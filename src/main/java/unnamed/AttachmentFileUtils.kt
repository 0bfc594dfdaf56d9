package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

public object AttachmentFileUtils {
  public val logger: Logger = Logger.getLogger(AttachmentFileUtils::class.java.getName())

  public fun createDirectory(path: String): File {
    val directory: File = java.io.File(path)
    if (!directory.exists()) {
      this.logger.log(Level.INFO, "Creating attachment directory " + directory.getAbsolutePath())
      // mkdir creates only the last segment and its result is ignored. With a missing parent
      // nothing is created and the File is still returned.
      // Instead, any missing parent directories are created first, so the last segment can be.
      directory.getParentFile()?.mkdirs()
      directory.mkdir()
    }

    return directory
  }

  public fun File.getMimeType(): String? {
    try {
      var fileName: String = getName()
      // Throws into the catch below, so an empty name yields null.
      if (fileName == "") {
        throw java.lang.Exception("Empty filename")
      }
      // getFileExtensionFromUrl rejects names with spaces. For example, "my photo.jpg" becomes
      // "my_photo.jpg", giving "jpg".
      fileName = fileName.replace("\\s".toRegex(), "_")
      return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
    } catch (e: Exception) {
      logger.warning("getMimeType: " + e.message)
      return null
    }

  }

  public fun String.normalizePath(): String {
    return trim().lowercase().trimEnd('/')
  }
}
