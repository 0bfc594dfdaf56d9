package core.app.base.files

import java.io.File
import unnamed.size

/**
 * The debug storage screens' size labels: a file's size, or a folder's with everything under it,
 * as File.size() formats it (B, KB or MB with two decimals).
 */
object FileSizes {
    /** StorageFragment's label. */
    fun format(file: File): String = file.size()

    /** CacheInfoViewModel's label. */
    fun formatSize(file: File): String = file.size()
}
