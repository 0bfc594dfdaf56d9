/*
 * Reads file system statistics for the Android root directory and returns its capacity as decimal
 * text.
 */
package unnamed

import android.os.Environment
import android.os.StatFs

// Total size of the system partition, in megabytes.
private suspend fun totalStorageSize(): String {
    val fs: StatFs = StatFs(Environment.getRootDirectory().absolutePath)
    val blockCountLong: Long = fs.blockCountLong
    val blockSizeLong: Long = fs.blockSizeLong
    val totalSpaceInBytes: Long = blockCountLong * blockSizeLong
    // Dividing by 1048576 (1024*1024) drops any remainder, so 1,572,864 bytes reports as 1.
    val totalSpaceInMB: Long = totalSpaceInBytes / 1048576
    return totalSpaceInMB.toString()
}
