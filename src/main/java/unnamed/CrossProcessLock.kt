/*
 * Serializes work on a named resource at two levels. Inside the process, it uses a ReentrantLock
 * shared by every instance with the same name. Across processes, it can also take an exclusive
 * lock on "<name>.lck" in the given directory. Callers pair lock with unlock. unlock closes the
 * channel, which drops any file lock, before releasing the in-process lock.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CrossProcessLock(name: String, baseFilePath: File?, val useFileLock: Boolean) {

    val lockFile: File? = baseFilePath?.let {
        File(it, "$name.lck")
    }
    val jvmLock: Lock = synchronized(locks) {
        locks.getOrPut(name) { ReentrantLock() }
    }
    var channel: FileChannel? = null


    fun lock(acquireFileLock: Boolean) {
        jvmLock.lock()

        if (!acquireFileLock) {
            return
        }

        try {
            if (lockFile == null) {
                throw IOException("No lock directory was provided.")
            }
            lockFile.parentFile?.mkdirs()
            val channel = FileOutputStream(lockFile).channel
            try {
                channel.lock()
            } catch (e: IOException) {
                channel.close()
                throw e
            }
            this.channel = channel
        } catch (e: IOException) {
            // A missing directory or any IOException is swallowed, leaving only the in-process
            // lock held.
            channel = null
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
        }
        jvmLock.unlock()
    }

    companion object {
        val locks: MutableMap<String, Lock> = HashMap()
    }

}
