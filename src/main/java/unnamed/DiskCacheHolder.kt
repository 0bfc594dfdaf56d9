/*
 * Opens and reopens a journal-based disk cache in one directory. Opening first restores journal
 * from journal.bkp when only the backup exists, and otherwise deletes the backup. It then replays
 * an existing journal and appends to it. If reading fails with IOException, it wipes the directory
 * and builds a fresh journal. reopen closes the current cache and its lock file before opening
 * again.
 */
package unnamed

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class DiskCacheHolder(val directory: File) {
    var journal: JournalCache = openJournal()

    fun openJournal(): JournalCache {
        val pattern = JournalCache.PATTERN
        val dir = directory

        val backup = File(dir, "journal.bkp")

        // A backup next to an existing journal is discarded, so the journal wins.
        if (backup.exists()) {
            val journal = File(dir, "journal")
            if (!journal.exists()) {
                JournalCache.replaceFile(backup, journal, false)
            } else {
                backup.delete()
            }
        }

        val cache = JournalCache(dir)
        val journalFile = cache.journalFile
        if (journalFile.exists()) {
            try {
                cache.readJournal()
                cache.processJournal()
                // Append mode keeps the replayed records and writes new ones after them.
                cache.writer = BufferedWriter(OutputStreamWriter(FileOutputStream(journalFile, true), Charsets.UTF_8))
                return cache
            } catch (e: IOException) {
                println("DiskLruCache $dir is corrupt: ${e.message}, removing")
                cache.close()
                closeQuietly(cache.lockFile)
                // Deletes everything in the directory, not only the cache's own files, before the
                // fresh cache below is built.
                dir.deleteRecursively()
            }
        }

        // Also reached when no journal existed, so a first open always builds a fresh journal.
        dir.mkdirs()
        val freshCache = JournalCache(dir)
        freshCache.rebuildJournal()
        return freshCache
    }

    fun reopen() {
        val current = journal
        // The old cache and its lock file are closed before a new cache is opened on the same
        // directory.
        current.close()
        closeQuietly(current.lockFile)
        journal = openJournal()
    }
}

/** The logging initializers name this store AppStore (LoggingInitializer); the sign-in registry and the debug screens DiskCacheHolder. */
typealias AppStore = DiskCacheHolder
