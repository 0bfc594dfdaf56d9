/*
 * Produces, by resumeState, either a counter file path or a shared counter built over that file.
 * State 0 gives the primary path and any state other than 0 or 1 gives the fallback path, each
 * passed to owner.ensureFile. State 1 loads the native library, opens the state-0 file, truncates
 * it and creates the counter, then wraps the returned handle in SharedCounterHolder.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import kotlin.jvm.functions.Function0

public class CounterFileProducer(
    private val owner: CounterFileOwner,
    private val resumeState: Int
) : Function0<Any?> {

    public override fun invoke(): Any? = when (resumeState) {
        1 -> {
            System.loadLibrary("datastore_shared_counter")
            // Runs a state-0 producer, so the counter is always built on the primary path.
            val producerPath = CounterFileProducer(owner, 0).invoke() as File
            var fd: ParcelFileDescriptor? = null
            try {
                fd = ParcelFileDescriptor.open(producerPath, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE)
                val fileDescriptor = fd.fd
                val sharedCounter = SharedCounterHolder.nativeSharedCounter
                // A nonzero result is treated as failure, and an IOException is thrown before any
                // counter is created.
                if (sharedCounter.nativeTruncateFile(fileDescriptor) != 0) {
                    throw IOException("Failed to truncate counter file")
                }
                val createSharedCounter = sharedCounter.nativeCreateSharedCounter(fileDescriptor)
                if (createSharedCounter < 0L) {
                    throw IOException("Failed to mmap counter file")
                }
                SharedCounterHolder(createSharedCounter)
            } finally {
                // The descriptor is closed whether the steps succeed or throw.
                fd?.close()
            }
        }
        0 -> {
            // The two strings are simply concatenated, so no separator is added between the
            // directory path and the file name here.
            val file = File(owner.directory.absolutePath + owner.primaryFileName)
            file.also { owner.ensureFile(it) }
        }
        else -> {
            val file = File(owner.directory.absolutePath + owner.fallbackFileName)
            file.also { owner.ensureFile(it) }
        }
    }
}
