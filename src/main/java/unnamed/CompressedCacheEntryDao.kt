package unnamed

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.InflaterInputStream

/**
 * The cache DAO as the disk store reads it: rows come back with their value inflated from the
 * Base64 deflate text that DualTierCache.put writes. [compressor] is the DAO's (kind 25).
 */
class CompressedCacheEntryDao(val dependency: DatabaseHolder3, val compressor: Compressor) {

    /** The row under [key] with its value decompressed; null when missing or unreadable. */
    internal suspend fun loadDecompressedEntry(key: String): DiskCacheEntry2? {
        val entry = dependency.getEntry(key) ?: return null
        val value = decompress(entry.value) ?: return null
        return entry.copy(value = value)
    }

    /** The namespace's rows, newest first, each decompressed; unreadable rows are left out. */
    internal suspend fun loadAllEntries(cacheNameSpace: String): List<DiskCacheEntry2> =
        dependency.getEntries(cacheNameSpace).mapNotNull { entry ->
            decompress(entry.value)?.let { entry.copy(value = it) }
        }

    suspend fun deleteEntry(key: String) = dependency.deleteEntry(key)

    private fun decompress(text: String): String? =
        try {
            val bytes = Base64.decode(text, Base64.DEFAULT)
            ByteArrayOutputStream().use { out ->
                InflaterInputStream(bytes.inputStream()).use { it.copyTo(out) }
                out.toString(Charsets.UTF_8.name())
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
}
