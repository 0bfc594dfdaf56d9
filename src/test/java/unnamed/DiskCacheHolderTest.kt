package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The app's disk cache directory keeps its journal across restarts, recovers an interrupted rebuild and starts afresh from a corrupt one. */
class DiskCacheHolderTest {

    private val dir: File = Files.createTempDirectory("disk-cache").toFile()

    private fun file(name: String) = File(dir, name)

    @Test
    fun aBackupLeftByAnInterruptedRebuildBecomesTheJournalAndReopeningKeepsIt() {
        file("journal.bkp").writeText("journal 1\nphoto_1\n")

        val holder = DiskCacheHolder(dir)
        assertEquals("journal 1\nphoto_1\n", file("journal").readText())
        assertFalse(file("journal.bkp").exists())

        // Reopening releases the directory's lock first, so the new journal can take it.
        holder.reopen()
        holder.reopen()
        assertEquals("journal 1\nphoto_1\n", file("journal").readText())
    }

    @Test
    fun anExistingJournalWinsOverAStaleBackupAndACorruptJournalIsRebuiltEmpty() {
        file("journal").writeText("journal 1\nphoto_1\n")
        file("journal.bkp").writeText("journal 1\nold\n")
        DiskCacheHolder(dir).reopen()
        assertEquals("journal 1\nphoto_1\n", file("journal").readText())
        assertFalse(file("journal.bkp").exists())

        val corrupt = Files.createTempDirectory("disk-cache").toFile()
        File(corrupt, "journal").writeText("journal 1\nNot A Key!\n")
        DiskCacheHolder(corrupt)
        assertEquals("journal 1\n", File(corrupt, "journal").readText())
    }
}
