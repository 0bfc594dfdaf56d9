/*
 * Stores serialized session replay events as NUL-delimited text in files under a private app
 * directory. writeData appends to the file whose name is kept in shared preferences. It calls
 * rotateFile to start a new file when no name is recorded or when the append would push the file
 * past the byte cap. rotateFile builds each name from the session id and a sequence counter kept
 * in the same preferences, and deletes the previous file when it holds no entries. readEntries
 * splits a file back into its non-empty payloads, while listFileNames and sizeInBytes report on
 * the directory.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.amplitude.android.sessionreplay.Diagnostics
import java.io.File
import java.util.ArrayList
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import androidx.datastore.core.Storage

internal class PersistentStorage(
    private val sessionReplay: com.amplitude.android.sessionreplay.a,
    context: Context,
    private val logger: RenderLogger,
) : Storage {
    private val preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val directory: File = context.getDir(SESSION_REPLAY_DIR, Context.MODE_PRIVATE)

    private val sequenceKey: String = "replay-storage-current-sequence-id"
    private var sequenceId: Int

    /**
     * The counter resumes from the stored value or starts at 0, and is written back when absent so
     * the key exists from the first run; a stored value that is not an integer makes toInt throw
     * here.
     */
    init {
        val raw = preferences.getString(sequenceKey, null)
        sequenceId = raw?.toInt() ?: 0
        if (raw == null) {
            putPreference(sequenceKey, sequenceId.toString())
        }
    }

    fun writeData(data: SequencedEvent) {
        val dir = directory
        val diag = logger.debugLogger

        val events = listOf(data)

        val storedUri = preferences.getString(KEY_PERSISTENT_CURRENT_URI, null)
        // With no recorded file, rotateFile creates and records one; storedUri stays null and is
        // logged that way.
        val currentUri = storedUri ?: rotateFile()

        logger.log(StorageWriteData(currentUri, events, storedUri))

        try {
            val packFn: (SequencedEvent) -> String? = sessionReplay.packFn

            var writeBytes = 0L
            val payloads = events.map { e ->
                val payload = packFn.invoke(e) ?: run {
                    diag?.error("Failed to serialize data")
                    return@map null
                }
                // Rejected because readEntries splits on this delimiter and would cut the payload
                // into separate entries.
                if (payload.contains(CHAR_DELIMITER)) {
                    diag?.error("Data contains delimiter, rejecting data")
                    Diagnostics.trackError(
                        "DelimiterInData",
                        "PersistentStorage",
                    )
                    return@map null
                }

                // Measured in UTF-8, Kotlin's default for toByteArray; a failure counts as -1
                // toward writeBytes.
                val bytes =
                    try {
                        payload.toByteArray().size.toLong()
                    } catch (t: Throwable) {
                        -1L
                    }
                writeBytes += bytes

                logger.dispatch(MessageWriteData(bytes, 0))
                payload
            }

            val lines = payloads.filterNotNull().joinToString(CHAR_DELIMITER, postfix = CHAR_DELIMITER)

            val targetFile = Ref.ObjectRef<File>()
            targetFile.element = File(dir, currentUri)

            // The cap is 9 × 1024 × 1024 bytes. For example, a file of 9,437,000 bytes plus a
            // 200-byte write reaches 9,437,200, which is over the cap, so writing moves to a
            // freshly rotated file.
            if (targetFile.element.length() + writeBytes > MAX_BYTES_PER_FILE) {
                val targetFileName = rotateFile()
                targetFile.element = File(dir, targetFileName)

                logger.dispatch(MessageCreateNewFile(24, currentUri, targetFileName))
            }

            val file = targetFile.element
            // A rotated file does not exist yet, so it is created here along with any missing
            // parent directories.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            // Append failures are reported with code 6 and stay inside this block; the outer catch
            // reports any other failure with code 7.
            try {
                appendToFile(targetFile.element, lines)
                logger.log(com.lansano.otpublishers.headless.UI.fragment.f(targetFile, 9))
            } catch (t: Throwable) {
                Diagnostics.trackError(t, "PersistentStorage")

                logger.report(StorageErrorMessage(6, t))
            }
        } catch (t: Throwable) {
            logger.report(StorageErrorMessage(7, t))
        }
    }

    /**
     * A missing file is reported through the logger and nothing is deleted.
     */
    fun deleteFile(uri: String) {
        val f = File(directory, uri)
        if (!f.exists()) {
            logger.report(StorageUriMessage(uri, 3))
            return
        }

        f.delete()
    }

    fun putPreference(
        key: String,
        value: String,
    ) {
        putStringPreference(preferences, key, value)
    }

    fun readEntries(uri: String): ArrayList<String>? {
        val file = File(directory, uri)

        // A missing file is reported and yields null rather than an empty list.
        val raw =
            (
                if (!file.exists()) {
                    logger.report(StorageUriMessage(uri, 5))
                    null
                } else {
                    file.readText()
                }
            ) ?: return null

        val results = ArrayList<String>()
        // Empty parts are skipped, including the one after the final trailing delimiter.
        for (part in raw.split(CHAR_DELIMITER)) {
            if (part.isNotEmpty()) {
                results.add(part)
            }
        }
        return results
    }

    /**
     * listFiles returns null when the directory is missing or unreadable, which gives an empty
     * list.
     */
    fun listFileNames(): List<String> =
        directory.listFiles()?.map { it.name }
            ?: emptyList()

    /**
     * @return total byte count of all files under [directory], its own length if it
     *   is a plain file, or 0 if it does not exist.
     */
    fun sizeInBytes(): Long {
        val dir = directory
        if (!dir.exists()) return 0L
        if (!dir.isDirectory) return dir.length()

        // Walks the tree breadth first, using the list as a queue; directories are queued and file
        // lengths are summed.
        var totalSize = 0L
        val toProcess = LinkedList<File>()
        toProcess.add(dir)

        while (!toProcess.isEmpty()) {
            val file = toProcess.removeAt(0)
            if (!file.exists()) continue
            val subFiles = file.listFiles()
            if (subFiles.isNullOrEmpty()) continue
            for (session in subFiles) {
                if (session.isDirectory) toProcess.add(session) else totalSize += session.length()
            }
        }
        return totalSize
    }

    fun rotateFile(): String {
        val prevFile = preferences.getString(KEY_PERSISTENT_CURRENT_URI, null)

        // The name uses the current counter value before the increment. For example, session 42
        // with counter 3 gives "replay-sequence-42-3", and 4 is then persisted.
        val newFile = "$FILE_NAME_PREFIX${sessionReplay.sessionId}-${sequenceId++}"
        putPreference(sequenceKey, sequenceId.toString())

        preferences.edit().putString(KEY_PERSISTENT_CURRENT_URI, newFile).apply()

        // The previous file is removed only when readEntries finds it missing or without entries,
        // so files that still hold events stay.
        if (prevFile != null) {
            val entries = readEntries(prevFile)
            if (entries.isNullOrEmpty()) {
                deleteFile(prevFile)
            }
        }

        return newFile
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "amplitude-session-replay-replay-sequence"
        private const val SESSION_REPLAY_DIR = "amplitude-session-replay"
        private const val KEY_PERSISTENT_CURRENT_URI = "persistent-storage-current-file-uri"
        private const val FILE_NAME_PREFIX = "replay-sequence-"
        private const val CHAR_DELIMITER = "\u0000"
        private const val MAX_BYTES_PER_FILE = 9_437_184L
    }
}
