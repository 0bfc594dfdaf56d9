package unnamed

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.io.Writer
import java.util.regex.Pattern

/**
 * The journal of the app's disk cache directory (DiskCacheHolder): a "journal" file that starts
 * with a header line and then lists the keys of the cache's entries, one a line. While an instance
 * uses the journal it holds an exclusive lock on "journal.lock" ([lockFile]) against other processes; DiskCacheHolder
 * releases it with [close] and closeQuietly(lockFile) before another instance opens the directory.
 */
class JournalCache(val directory: File) {
    val journalFile = File(directory, "journal")
    private val journalTmp = File(directory, "journal.tmp")
    private val journalBackup = File(directory, "journal.bkp")

    /** The keys the journal lists, in the order they were added. */
    private val keys = LinkedHashSet<String>()

    /** Appends to the journal; set by the opener once the journal has been read or rebuilt. */
    var writer: Writer? = null

    /** The lock held on the directory, taken when the journal is read or rebuilt. */
    var lockFile: RandomAccessFile? = null
        private set

    private fun lock() {
        if (lockFile == null) {
            val file = RandomAccessFile(File(directory, "journal.lock"), "rw")
            lockFile = file
            // The lock keeps other processes out; holders in this process share the directory (the app's component
            // hands out a new DiskCacheHolder each time, id 89), so a lock this process already holds is enough.
            try {
                file.channel.lock()
            } catch (e: java.nio.channels.OverlappingFileLockException) {
            }
        }
    }

    /** Loads the keys; a wrong header or a line that is not a valid key means a corrupt journal. */
    fun readJournal() {
        lock()
        val lines = journalFile.readLines(Charsets.UTF_8)
        if (lines.firstOrNull() != HEADER) {
            throw IOException("unexpected journal header: ${lines.firstOrNull()}")
        }
        for (line in lines.drop(1)) {
            if (!PATTERN.matcher(line).matches()) {
                throw IOException("unexpected journal line: $line")
            }
            keys.add(line)
        }
    }

    /** Drops a rebuild left half done and the keys whose entry file is gone. */
    fun processJournal() {
        journalTmp.delete()
        keys.removeAll { !File(directory, it).exists() }
    }

    /** Writes the journal afresh (header and keys) through a temporary file, then appends to it. */
    fun rebuildJournal() {
        lock()
        writer?.close()
        BufferedWriter(OutputStreamWriter(FileOutputStream(journalTmp), Charsets.UTF_8)).use { out ->
            out.write(HEADER)
            out.write("\n")
            for (key in keys) {
                out.write(key)
                out.write("\n")
            }
        }
        if (journalFile.exists()) {
            replaceFile(journalFile, journalBackup, true)
        }
        replaceFile(journalTmp, journalFile, false)
        journalBackup.delete()
        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(journalFile, true), Charsets.UTF_8))
    }

    /** Closes the journal's writer; the lock stays until [lockFile] is closed. */
    fun close() {
        writer?.close()
        writer = null
    }

    companion object {
        const val HEADER = "journal 1"

        /** The form of an entry key. */
        @JvmField
        val PATTERN: Pattern = Pattern.compile("[a-z0-9_-]{1,120}")

        /** Renames [from] to [to]; with [deleteDestination] an existing [to] is deleted first. */
        @JvmStatic
        fun replaceFile(from: File, to: File, deleteDestination: Boolean) {
            if (deleteDestination && to.exists() && !to.delete()) {
                throw IOException("cannot delete $to")
            }
            if (!from.renameTo(to)) {
                throw IOException("cannot rename $from to $to")
            }
        }
    }
}
