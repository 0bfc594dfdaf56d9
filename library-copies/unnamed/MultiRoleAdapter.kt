/*
 * One adapter class serves many roles, chosen by kind, with a single target field holding whatever
 * the role needs. Each method casts target back to the type its role stored, so a method called on
 * an instance built for another kind throws ClassCastException. The image-loading roles look up
 * and validate memory-cache entries, build cache keys, derive request options and turn off network
 * reads while offline. Other roles pack a magnifier size, remove RecyclerView children, back off
 * token refreshes and adapt digests, profile results, SQLite opening, fetchers, loaders, webkit
 * proxies, springs and long lists.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.widget.Magnifier
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseNetworkException
import kotlin.reflect.KClass
import coil3.BitmapImage
import coil3.request.CachePolicy
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import coil3.fetch.ContentUriFetcher
import coil3.fetch.Fetcher
import androidx.loader.content.Loader

// Library copy of Coil's MemoryCacheService (getCacheValue / isCacheValueValid, newCacheKey) and RequestService (options, the offline network-read rule); only Coil's own copied ImageLoaderEngine builds this kind, out of the build: the build uses the library itself.
    fun findCachedResult(
        request: StateHolder6,
        key: KeyWithExtras,
        size: Size3,
        scale: ScaleMode
    ): ShallowResult? {
        val precision = request.precision
        // If memory-cache reads are disabled, or there is no cache, the result is null without any
        // lookup.
        if (request.memoryCachePolicy.readEnabled) {
            val cache = (target as FetchOptions).memoryCache()
            val result: ShallowResult? = if (cache != null) {
                // The strong and weak lookups and any eviction all run under cache.lock; the
                // nested synchronized on the same lock is reentrant.
                synchronized(cache.lock) {
                    // Look in the strong cache first, then fall back to the weak references.
                    val strongEntry = (((cache.strongMemoryCache.lruMap as LruMap).map) as LinkedHashMap<Any?, Any?>)
                        .get(key) as StrongEntry?
                    var found: ShallowResult? = if (strongEntry != null) {
                        ShallowResult(strongEntry.image, strongEntry.extras)
                    } else {
                        null
                    }
                    // On a strong miss the weak list is walked in order, and the first entry whose
                    // image has not been collected wins; collected entries are skipped.
                    if (found == null) {
                        val weakCache = cache.weakMemoryCache
                        val list = weakCache.entries.get(key) as ArrayList<*>?
                        if (list != null) {
                            val count = list.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    found = null
                                    break
                                }
                                val weakEntry = list[index] as WeakEntry
                                val image = weakEntry.image.get() as CachedImage?
                                found = if (image != null) ShallowResult(image, weakEntry.extras) else null
                                if (found != null) {
                                    break
                                }
                                index++
                            }
                            weakCache.cleanUpIfNecessary()
                        } else {
                            found = null
                        }
                    }
                    // A non-shareable image is removed from both caches, so it is handed out only
                    // once.
                    if (found != null && !found.image.isShareable()) {
                        synchronized(cache.lock) {
                            val lruMap = cache.strongMemoryCache.lruMap as LruMap
                            val removed = (lruMap.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // currentSize is reduced by the removed entry's sizeOf before
                                // entryRemoved is notified.
                                lruMap.currentSize = lruMap.size() - lruMap.sizeOf(key, removed)
                                lruMap.entryRemoved(key, removed, null)
                            }
                            cache.weakMemoryCache.entries.remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (result != null) {
                val image = result.image
                val bitmapImage = if (image is BitmapImage) image else null
                var valid = false
                // A hardware bitmap is rejected when the request disallows hardware; a null bitmap
                // config counts as ARGB_8888.
                val hardwareNotAllowed = bitmapImage != null &&
                        BitmapConfigs.isHardware(bitmapImage.bitmap.config ?: Bitmap.Config.ARGB_8888) &&
                        !(ExtrasAccess.getExtra(request, RequestKeys.allowHardware) as Boolean)
                if (!hardwareNotAllowed) {
                    // A key that carries coil#size, which computeCacheKey adds when there are
                    // transformations, must match the requested size's text exactly.
                    val cachedSize = key.extras.get("coil#size") as String?
                    if (cachedSize != null) {
                        valid = cachedSize == size.toString()
                    } else {
                        val isSampled = (result.extras.get("coil#is_sampled") as? Boolean) ?: false
                        // Dimensions are checked only for sampled images, or when a real size is
                        // asked for without INEXACT precision; every other case is accepted.
                        if (isSampled || size != Size3.ORIGINAL && precision != SizePrecision.INEXACT) {
                            val width = image.width
                            val height = image.height
                            val maxSize = if (image is BitmapImage) {
                                ExtrasAccess.getExtra(request, ExtraKeys.maxBitmapSize) as Size3
                            } else {
                                Size3.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val maxWidth = maxSize.width
                            // A dimension that is not in pixels counts as Int.MAX_VALUE, so only
                            // pixel bounds limit the target.
                            val dstWidth = Math.min(
                                if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE,
                                if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE
                            )
                            val requestedHeight = size.height
                            val maxHeight = maxSize.height
                            val dstHeight = Math.min(
                                if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE,
                                if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE
                            )
                            var multiplier = dstWidth.toDouble() / width
                            val heightMultiplier = dstHeight.toDouble() / height
                            // If either target dimension is unbounded, FIT is used whatever the
                            // requested scale.
                            val scaleMode = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                            // Example: a 200x100 image with a 100x100 target under FIT gives a
                            // width factor of 0.5 and a height factor of 1.0. FIT keeps the
                            // smaller, 0.5, and the difference is 100. EXACT then rejects the
                            // image, because 0.5 is not 1.0, while INEXACT accepts it, because 0.5
                            // is at most 1.0.
                            val difference = when (scaleMode) {
                                ScaleMode.FILL -> if (multiplier > heightMultiplier) {
                                    Math.abs(dstWidth - width)
                                } else {
                                    multiplier = heightMultiplier
                                    Math.abs(dstHeight - height)
                                }
                                ScaleMode.FIT -> if (multiplier < heightMultiplier) {
                                    Math.abs(dstWidth - width)
                                } else {
                                    multiplier = heightMultiplier
                                    Math.abs(dstHeight - height)
                                }
                            }
                            // A difference of at most one pixel is accepted whatever the
                            // precision.
                            valid = if (difference > 1) {
                                when (precision) {
                                    SizePrecision.EXACT -> multiplier == 1.0
                                    SizePrecision.INEXACT -> multiplier <= 1.0
                                }
                            } else {
                                true
                            }
                        } else {
                            valid = true
                        }
                    }
                }
                if (valid) return result
            }
        }
        return null
    }

    fun computeCacheKey(
        request: StateHolder6,
        data: Any,
        options: ResultRecord,
        cacheKey: CacheKey3
    ): KeyWithExtras? {
        // Compute the memory cache key.
        val extras = request.memoryCacheKeyExtras
        // A DISABLED memory policy yields no key, so the image is neither read from nor written to
        // the memory cache.
        if (request.memoryCachePolicy == CachePolicy.DISABLED) return null

        val keyers = (target as FetchOptions).components.keyers
        var key: String? = null
        // Keyers are tried in order; the first one whose type matches data and that returns a
        // non-null key wins, and a null key lets later keyers try.
        for (index in 0 until keyers.size) {
            val (keyer, type) = keyers[index] as Pair<*, *>
            if ((type as KClass<*>).isInstance(data)) {
                key = when ((keyer as UriKeyer).type) {
                    // Android resource URIs get the night-mode bits appended, for example ":32" in
                    // night mode, so day and night variants get different keys.
                    0 -> (data as ImageUri).let {
                        if (it.scheme == "android.resource") {
                            "$it:${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
                        } else {
                            null
                        }
                    }
                    1 -> (data as ImageUri).let {
                        val scheme = it.scheme
                        // Only file or schemeless URIs with a path qualify. Asset URIs, or a
                        // disabled addLastModifiedToFileCacheKey, give null. Otherwise the file's
                        // last-modified time is appended, so an edited file gets a new key.
                        if (scheme != null && scheme != "file" || it.path == null) {
                            null
                        } else if (
                            it.scheme == "file" && UriUtils.pathSegments(it).firstOrNull() == "android_asset"
                            || !(ExtrasAccess.getOptionsExtra(options, ExtraKeys.addLastModifiedToFileCacheKey) as Boolean)
                        ) {
                            null
                        } else {
                            UriUtils.filePath(it)
                                ?.let { filePath ->
                                    val lastModified = options.fileSystem.metadata(PathFactory.toPath(filePath)).lastModifiedAtMillis
                                    "$it-$lastModified"
                                }
                        }
                    }
                    else -> (data as ImageUri).uriString
                }
                if (key != null) {
                    break
                }
            }
        }
        // If no keyer produces a key, the request is not memory-cached.
        if (key == null) return null

        // When transformations are present, the requested size is stored in the extras, and
        // findCachedResult later compares it exactly.
        if ((ExtrasAccess.getExtra(request, ExtraKeys.transformations) as List<*>).isNotEmpty()) {
            val mutableExtras = extras.toMutableMap()
            mutableExtras["coil#size"] = options.size.toString()
            return KeyWithExtras(key, mutableExtras)
        }
        return KeyWithExtras(key, extras)
    }

    fun createOptions(
        request: ImageRequest3,
        size: Size2
    ): ImageOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig
        // A config outside validConfigs is changed to ARGB_8888 only when transformations are
        // present.
        if (
            transformations.isEmpty()
            || config in TransformationConfigs.validConfigs
        ) {
            // A HARDWARE config becomes ARGB_8888 when the request does not allow hardware.
            if (
                config == Bitmap.Config.HARDWARE
                && config == Bitmap.Config.HARDWARE
                && !request.allowHardware
            ) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val undefined = UndefinedDimension.INSTANCE
        // If either dimension is undefined, FIT is used instead of the request's scale.
        val scale = if (size.width != undefined && size.height != undefined) request.scale else ImageScale.FIT
        // RGB_565 is allowed only when the request allows it, there are no transformations and the
        // config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8

        // colorSpace and diskCacheKey start as null here.
        return ImageOptions(
            request.context,
            config,
            null,
            size,
            scale,
            RequestUtils.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    // Turns off network reads when the device is offline.
    fun disableReadIfNotAllowed(options: ImageOptions): ImageOptions {
        var result = options
        val config = options.config
        var networkCachePolicy = options.networkCachePolicy
        val disabled: Boolean
        if (networkCachePolicy.readEnabled) {
            val monitor = target as NetworkMonitor
            // The monitor is refreshed and read under its own lock, so the online value matches
            // that refresh.
            val online = synchronized(monitor) {
                monitor.refresh()
                monitor.online
            }
            if (!online) {
                networkCachePolicy = OptionsCachePolicy.DISABLED
                disabled = true
            } else {
                disabled = false
            }
        } else {
            disabled = false
        }
        // A new ImageOptions is built only when network reads were turned off; otherwise the same
        // instance is returned.
        if (disabled) {
            result = ImageOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy
            )
        }
        return result
    }

// Library copy of Compose foundation's PlatformMagnifierImpl.size, out of the build: the build uses the library itself.
    // Packs the width into the high 32 bits and the height into the low 32 bits.
    fun getMagnifierSize(): Long {
        val magnifier = target as Magnifier
        // Width 100 and height 50 pack to (100 shl 32) or 50. Masking the height keeps a negative
        // value from filling the high bits.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

// Library copy of RecyclerView's ChildHelper callback removeViewAt, out of the build: the build uses the library itself.
    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        // A child found at the index goes through recyclerView.s and has its animation cleared
        // before removal; if there is no child, removeViewAt runs directly.
        recyclerView.getChildAt(index)?.let { childAt ->
            recyclerView.s(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

// Library copy of Firebase Auth's token refresher failure listener (OnFailureListener), out of the build: the build uses the library itself, and Firebase Auth is a stand-in there (stubs/firebase-auth).
    override fun onFailure(e: Exception) {
        // Only FirebaseNetworkException schedules a retry; other failures are ignored here.
        if (e is FirebaseNetworkException) {
            val logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as RefreshTaskOwner).refresher as TokenRefresher
            // Double the retry delay up to 960 seconds; any other value falls back to 30 seconds.
            refresher.retryDelaySeconds = when (refresher.retryDelaySeconds.toInt()) {
                30, 60, 120, 240, 480 -> refresher.retryDelaySeconds.times(2L)
                960 -> 960L
                else -> 30L
            }
            // The next refresh time is the current time plus the delay in milliseconds, and the
            // runnable is posted after that same delay.
            refresher.nextRefreshTime = DefaultClock.getInstance().currentTimeMillis() + refresher.retryDelaySeconds.times(1000L)
            logger.v("Scheduling refresh for ${refresher.nextRefreshTime}")
            refresher.handler
                .postDelayed(refresher.refreshRunnable, refresher.retryDelaySeconds.times(1000L))
        }
    }

// Library copy of the library roles of the R8-merged MultiRoleAdapter (kinds 4, 13, 14, 15, 17, 18, 21, 22, 23 and their members: coil's RequestService/ContentUriFetcher.Factory/ErrorResult, Glide's Long cache-key updater and ResourceUriLoader/UriLoader factory, ProfileInstaller's result callback, Room's SupportSQLiteDriver, Compose's FloatSpring animations, androidx.webkit's provider factory adapter, androidx.collection's MutableLongList), out of the build: the build uses the library itself.
    constructor(fetcherFactory: FetcherFactory) : this(fetcherFactory, 15)

    /**
     * Kind 13 keeps only the network monitor as target, which disableReadIfNotAllowed reads.
     */
    constructor(imageLoaderHost: ImageLoaderHost, networkMonitor: NetworkMonitor) : this(networkMonitor, 13)

    constructor(fetchOptions: FetchOptions, logger: ImageLoaderLogger) : this(fetchOptions, 4)

    constructor(openHelper: Identifiable) : this(openHelper, 18)

    /**
     * The host is held through a WeakReference, so this adapter does not keep it alive.
     */
    constructor(host: ViewHost) : this(WeakReference(host), 23)

    /**
     * Kind 17 holds a list filled from a copy of values, or an empty list when values is null.
     */
    constructor(values: LongArray?) : this(createLongArrayList(values), 17)

    constructor(dampingRatio: Float, stiffness: Float) : this(FloatSpring(dampingRatio, stiffness, 0.01f), 21)

    // Digests the key bytes followed by the 8-byte long value.
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
        // Each update adds the key bytes, then the 8 bytes of the Long. The shared buffer is
        // locked and rewound to 0 so that concurrent updates cannot interleave their writes.
        val longValue = value as Long
        messageDigest.update(keyBytes)
        val buffer = target as ByteBuffer
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            messageDigest.update(buffer.putLong(longValue).array())
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // For codes 6, 7 and 8, data must be a Throwable or null, or the cast throws; every code
        // is then passed to setResultCode.
        if (code == 6 || code == 7 || code == 8) {
            data as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun open(fileName: String): SQLiteConnection {
        (target as Identifiable).let {
            val databaseName = it.databaseName
            // Without a database name only ":memory:" is accepted. With a name, a full or
            // last-segment match is required, so "/data/db/app.db" accepts "app.db"; a mismatch
            // throws IllegalArgumentException.
            if (databaseName == null) {
                require(fileName == ":memory:") {
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                }
            } else {
                require(
                    databaseName == fileName ||
                            databaseName.substringAfterLast('/') == fileName.substringAfterLast('/')
                ) {
                    "This driver is configured to open a database named '${it.databaseName}' but '$fileName' was requested."
                }
            }
            // Each open wraps the helper's writable database in a new connection.
            return SupportSQLiteConnection(it.writableDatabase)
        }
    }

    override fun buildFetcher(uri: Uri): Fetcher = ContentUriFetcher((this.target as ContentResolver), uri, 0)

    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun build(factory: MultiLoaderFactory): Loader = when (kind) {
        // Kind 14 wraps a Uri-to-InputStream loader built by the factory; every other kind returns
        // a UriLoader over this adapter.
        14 -> ResourceUriLoader(target as Resources, factory.build(Uri::class.java, InputStream::class.java))
        else -> UriLoader(this)
    }

    override fun get(index: Int): FloatAnimation {
        // The index is ignored, and the same spring is returned for every index.
        return target as FloatSpring
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // Both boundary getters wrap the provider's object in a proxy of the requested interface.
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

    companion object {
        @JvmStatic
        fun createFailure(
            request: ImageRequest3,
            throwable: Throwable
        ): ErrorResult7 {
            // The failure result carries the request and throwable, with a null image.
            return ErrorResult7(null, request, throwable)
        }

        // Copies the values and appends them to a new list, growing its storage as needed.
        private fun createLongArrayList(values: LongArray?): LongArrayList {
            val list: LongArrayList
            if (values != null) {
                // The values are copied first, so later changes to the caller's array do not reach
                // the list.
                val elements: LongArray = values.copyOf(values.size)
                list = MutableLongArrayList(elements.size)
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
                    // Storage grows to the larger of the required size and 1.5 times the current
                    // size. For [1, 2, 3] the initial capacity of 3 already fits, so the list ends
                    // with size 3 and no growth.
                    if (content.size < required) {
                        list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                    }
                    val newContent = list.content
                    val size = list.size
                    if (index != size) {
                        // The tail from index onward is shifted right by the number of new
                        // elements before they are copied in.
                        newContent.copyInto(newContent, elements.size + index, index, size)
                    }
                    elements.copyInto(newContent, index)
                    list.size += elements.size
                }
            } else {
                // A null input gives an empty list with room for 16 values.
                list = MutableLongArrayList(16)
            }
            return list
        }
    }
