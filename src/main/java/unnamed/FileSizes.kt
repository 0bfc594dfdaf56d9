/*
 * Formats a file's size as text with two decimals and a B, KB or MB unit. A non-empty directory is
 * measured by directorySize, which recursively sums the lengths of everything under it.
 */
package unnamed

import java.io.File

fun File.size(): String {
    val hasFiles = this.listFiles()?.isNotEmpty() == true
    val plainSize: Float = if (hasFiles) directorySize().toFloat() else length().toFloat()
    val divisor: Float = 1024f

    // a unit is only used once the value exceeds 1 in it
    var kb = plainSize / divisor
    if (!(kb > 1f)) {
        kb = 0f
    }
    var mb = kb / divisor
    if (!(mb > 1f)) {
        mb = 0f
    }

    // Example: 1536 bytes gives kb 1.5 and mb 0, so KB is chosen.
    val selectedSize: FileSize = when {
        mb > 0f -> FileSize(mb, "MB")
        kb > 0f -> FileSize(kb, "KB")
        else -> FileSize(plainSize, "B")
    }
    return String.format("%.2f", selectedSize.amount) + " ${selectedSize.unit}"
}

fun File.directorySize(): Long {
    var length: Long = 0
    listFiles()?.forEach { file ->
        length += file.length()
        if (file.isDirectory) length += file.directorySize()
    }
    return length
}
