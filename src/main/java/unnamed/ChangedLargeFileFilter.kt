package unnamed

import java.io.File

// Accepts files modified at another time than the snapshot and larger than 10 000 bytes.
class ChangedLargeFileFilter(
    val snapshotTime: Long
) : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        val lastModified = file.lastModified()
        // Any nonzero difference counts, so files older or newer than the snapshot pass.
        return snapshotTime - lastModified != 0L && file.length() > 10_000L
    }
}
