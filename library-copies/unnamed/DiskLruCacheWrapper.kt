// Library copy of Glide DataCacheWriter.write (DiskLruCacheWrapper.writeData's encode; AppServiceHolder is DiskCache.Writer), out of the build: the build calls the library itself.
                    if ((writer.encoder as CacheEncoder).encode(writer.data, file, writer.options as EncodeOptions)) {

// Library copy of Glide DiskLruCacheWrapper (the DiskCache over a directory, `: FileStore2`: constructor(File), writeData, getCacheFile, diskCache; its SafeKeyGenerator is TaggedHolder4(24).hashKey), the disk-cache role of unnamed.DiskLruCacheWrapper, out of the build: the build uses the library itself.
package unnamed
import android.os.Handler
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

    /**
     * This is the disk-cache role. The limit is 250 * 1024 * 1024 = 262,144,000 bytes, and the
     * cache itself opens lazily in diskCache().
     */
    public constructor(directory: File) {
        lock = TaggedHolder2(19)
        target = directory
        limit = DEFAULT_DISK_CACHE_SIZE.toLong()
        helper = TaggedHolder4(24)
    }

    /**
     * This works only after the directory constructor, because it casts helper and lock to that
     * constructor's types.
     */
    public override fun writeData(key: CacheKey4, writer: AppServiceHolder) {
        val safeKey: String = (helper as TaggedHolder4).hashKey(key)
        val locker = lock as TaggedHolder2
        // The holder count is raised under the monitor before locking. Every increment is paired
        // with release(safeKey) in the finally block.
        val writeLock: WriteLock = synchronized(locker) {
            var current = (locker.locks as HashMap<Any?, Any?>)[safeKey] as WriteLock?
            if (current == null) {
                val pool = locker.pool as WriteLockPool
                current = synchronized(pool.queue) { pool.queue.poll() as WriteLock? }
                if (current == null) {
                    current = WriteLock()
                }
                (locker.locks as HashMap<Any?, Any?>)[safeKey] = current
            }
            current.holders++
            current
        }
        writeLock.lock.lock()
        try {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Objects.toString(key)
            }
            val editor: CacheEditor
            try {
                // We assume we only need to put once, so if data was written while we were trying to
                // get the lock, we can simply abort.
                val diskCache: DiskLruCache2 = diskCache()
                // If an entry already exists, the first writer wins and this call writes nothing.
                if (diskCache.getEntry(safeKey) != null) {
                    return
                }
                // A null editor means another edit of this key is open.
                editor = diskCache.edit(safeKey) ?: throw IllegalStateException("Had two simultaneous puts for: $safeKey")
                try {
                    val file: File = editor.getFile()
                    if ((writer.encoder as CacheEncoder).encode(writer.data, file, writer.options as EncodeOptions)) {
                        DiskLruCache2.complete(editor.cache as DiskLruCache2, editor, true)
                        editor.committed = true
                    }
                } catch (e: Throwable) {
                    // An uncommitted edit is aborted, and IOException from the abort is ignored so
                    // the original throwable propagates.
                    if (!editor.committed) {
                        try {
                            editor.abort()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw e
                }
                if (editor.committed) {
                    return
                }
            } catch (e: IOException) {
                Log.isLoggable(TAG, Log.WARN)
                return
            }
            // This is reached when encode returned false, so the unfinished edit is discarded.
            try {
                editor.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            (lock as TaggedHolder2).release(safeKey)
        }
    }

    public override fun getCacheFile(key: CacheKey4): File? {
        val safeKey: String = (helper as TaggedHolder4).hashKey(key)
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(key)
        }
        try {
            val diskCache: DiskLruCache2 = diskCache()
            val entry: CacheEntry? = diskCache.getEntry(safeKey)
            if (entry != null) {
                // Only the first file of the entry is returned.
                return (entry.files as Array<File>)[0]
            }
            return null
        } catch (e: IOException) {
            Log.isLoggable(TAG, Log.WARN)
            return null
        }
    }

    /**
     * The method is synchronized so concurrent first calls open the cache only once.
     */
    @Synchronized
    @Throws(IOException::class)
    public fun diskCache(): DiskLruCache2 {
        if (state as DiskLruCache2? == null) {
            state = DiskLruCache2.open(target as File, limit)
        }
        return state as DiskLruCache2
    }

    private companion object {
        private const val TAG: String = "DiskLruCacheWrapper"

        /**
         * The default disk cache size in bytes.
         */
        private const val DEFAULT_DISK_CACHE_SIZE: Int = 250 * 1024 * 1024
    }
