package unnamed

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

import androidx.profileinstaller.ProfileInstallReceiver

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.time.LocalTime
import java.time.format.DateTimeFormatter


import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import coil3.fetch.ContentUriFetcher
import coil3.fetch.Fetcher
import androidx.loader.content.Loader

/**
 * Each constructor fixes kind and what target holds; every method casts target to the type its
 * role needs and fails with ClassCastException when the instance was built for another role.
 */
class MultiRoleAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    Adapter, ResultCallback, LoaderFactory, SqlDriver, UriFetcherFactory, IndexedItemSource,
    CacheKeyWriter, WebViewProviderFactoryAdapter {

    constructor(repository: DataRepository) : this(repository, 6)

    constructor(selectedTravellersRepository: SelectedTravellersStore) : this(selectedTravellersRepository, 16)

    constructor(repository: ContentRepository) : this(repository, 19)

    constructor(mcidAttributionRepository: McidAttributionRepository) : this(mcidAttributionRepository, 3)

    constructor(storageFacade: StorageFacade) : this(storageFacade, 25)

    constructor(fetcherFactory: FetcherFactory) : this(fetcherFactory, 15)

    /**
     * Kind 22 gets the 8-byte buffer that update() writes longs into; any other kind gets the ISO
     * local-time formatter used by read() and write().
     */
    constructor(kind: Int) : this(
        when (kind) {
            22 -> ByteBuffer.allocate(8)
            else -> DateTimeFormatter.ISO_LOCAL_TIME
        },
        kind
    )

    constructor(networkProviderFactory: NetworkProviderFactory) : this(networkProviderFactory, 5)

    constructor(networkProviderFactory: ApiProviderFactory) : this(networkProviderFactory, 10)

    /**
     * Only the monitor is kept; the host argument is dropped.
     */
    constructor(imageLoaderHost: ImageLoaderHost, networkMonitor: NetworkMonitor) : this(networkMonitor, 13)

    /**
     * Only the options are kept; the logger argument is dropped.
     */
    constructor(fetchOptions: FetchOptions, logger: ImageLoaderLogger) : this(fetchOptions, 4)

    constructor(openHelper: Identifiable) : this(openHelper, 18)

    /**
     * The host is held weakly, so this adapter never keeps it alive.
     */
    constructor(host: ViewHost) : this(WeakReference(host), 23)

    constructor(values: LongArray?) : this(createLongArrayList(values), 17)

    constructor(dampingRatio: Float, stiffness: Float) : this(FloatSpring(dampingRatio, stiffness, 0.01f), 21)

    // Digests the key bytes followed by the 8-byte long value.
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
        val longValue = value as Long
        messageDigest.update(keyBytes)
        val buffer = target as ByteBuffer
        // The buffer is shared by every caller, so the reset, write and array read must happen
        // under one lock.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // Without resetting the position first, a second putLong would overflow the 8-byte
            // capacity.
            messageDigest.update(buffer.putLong(longValue).array())
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // For codes 6, 7 and 8 the data must be a Throwable or null, or the cast throws.
        if (code == 6 || code == 7 || code == 8) {
            data as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun open(fileName: String): SQLiteConnection {
        (target as Identifiable).let {
            val databaseName = it.databaseName
            // A null name means in-memory, so only ":memory:" is accepted.
            if (databaseName == null) {
                require(fileName == ":memory:") {
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                }
            } else {
                // A full path and a bare name match on their last segment, so "/data/db/app.db"
                // matches "app.db".
                require(
                    databaseName == fileName ||
                            databaseName.substringAfterLast('/') == fileName.substringAfterLast('/')
                ) {
                    "This driver is configured to open a database named '${it.databaseName}' but '$fileName' was requested."
                }
            }
            return SupportSQLiteConnection(it.writableDatabase)
        }
    }

    override fun buildFetcher(uri: Uri): Fetcher = ContentUriFetcher((this.target as ContentResolver), uri, 0)

    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun build(factory: MultiLoaderFactory): Loader = when (kind) {
        // Kind 14 resolves resource URIs through a Resources target; every other kind wraps this
        // adapter.
        14 -> ResourceUriLoader(target as Resources, factory.build(Uri::class.java, InputStream::class.java))
        else -> UriLoader(this)
    }

    /**
     * The index is ignored, so every index shares one spring.
     */
    override fun get(index: Int): FloatAnimation {
        return target as FloatSpring
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryProxies.createProxy(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryProxies.createProxy(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun isEnabled(): Boolean {
        return true
    }

    fun hasSelectedTravellers(): Boolean {
        return (target as SelectedTravellersStore).preferences.getBoolean("hasSelectedTravellers", false)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        writer.value(
            (value as LocalTime).format(
                target as DateTimeFormatter
            )
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return try {
            // A null string is raised as an exception so it is wrapped the same way as a parse
            // failure.
            val value = reader.nextString() ?: throw NullPointerException("Value is null")
            LocalTime.parse(value, target as DateTimeFormatter)
        } catch (e: Exception) {
            throw ErrorHelpers.wrapException(e, "LocalTimeAdapter", "Could not parse date value.", e)
        }
    }

    companion object {
        @JvmStatic
        fun createFailure(
            request: ImageRequest3,
            throwable: Throwable
        ): ErrorResult7 {
            return ErrorResult7(null, request, throwable)
        }

        // Copies the values and appends them to a new list, growing its storage as needed.
        private fun createLongArrayList(values: LongArray?): LongArrayList {
            val list: LongArrayList
            if (values != null) {
                // The input is copied, so later changes to the caller's array do not reach the
                // list.
                val elements: LongArray = values.copyOf(values.size)
                list = MutableLongArrayList(elements.size)
                // The index equals the current size, so the elements are appended at the end.
                val index = list.size
                if (index < 0) {
                    IndexChecks.throwIndexOutOfBounds("")
                    throw NullPointerException()
                }
                val currentSize = list.size
                if (index > currentSize) {
                    IndexChecks.throwIndexOutOfBounds("")
                    throw NullPointerException()
                }
                if (elements.size != 0) {
                    val required = currentSize + elements.size
                    val content = list.content
                    if (content.size < required) {
                        // Capacity grows to at least 1.5 times: from 8 needing 10 it becomes 12;
                        // from 4 needing 10 it becomes 10.
                        list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                    }
                    val newContent = list.content
                    val size = list.size
                    if (index != size) {
                        newContent.copyInto(newContent, elements.size + index, index, size)
                    }
                    elements.copyInto(newContent, index)
                    list.size += elements.size
                }
            } else {
                // A null array yields an empty list with capacity 16.
                list = MutableLongArrayList(16)
            }
            return list
        }
    }
}
