/*
 * Serves unrelated roles behind one object: canvas transforms, pointer-event conversion, Optional
 * wrapping of converted bodies, image memory-cache keys and lookups, web message dispatch, SQL
 * binding and initializer collection. Each method casts the shared delegate to the type its role
 * needs, so calling a method that doesn't match the delegate throws ClassCastException. The kind
 * constructor chooses that delegate. Methods keep state only through it, such as the pointer map
 * that convertPointerEvents updates between calls.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.memory.MemoryCache.Key
import java.lang.reflect.InvocationHandler
import kotlin.math.abs
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import coil3.decode.DecodeUtils
import coil3.key.Keyer
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.AndroidComposeView
import java.util.Optional
import okhttp3.ResponseBody

// Library copy of Compose ui-graphics CanvasDrawScope's DrawContext.asDrawTransform() (TransformScope), out of the build: the build uses the library itself.
    // The pivot is a packed pair of float bits: x in the high 32 bits, y in the low 32 bits.
    override fun rotateAt(degrees: Float, pivot: Long) {
        // Order matters: translating to the pivot, rotating and translating back leaves the pivot
        // fixed. For pivot (10, 20) the calls are translate(10, 20), rotate, translate(-10, -20).
        val canvas = (delegate as ContextHandle).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Uses the same pattern as rotateAt, so the pivot stays in place. Scaling by 2, 2 at pivot
     * (10, 20) maps (11, 20) to (12, 20).
     */
    override fun scaleAt(x: Float, y: Float, pivot: Long) {
        val canvas = (delegate as ContextHandle).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(x, y)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    override fun translate(x: Float, y: Float) {
        val canvas = (delegate as ContextHandle).canvas
        canvas.translate(x, y)
    }

    /**
     * The float array is wrapped in a Matrix and concatenated with the canvas's current transform,
     * so it applies on top of earlier rotate, scale or translate calls.
     */
    override fun concatMatrix(matrix: FloatArray) {
        (delegate as ContextHandle).canvas.concat(Matrix(matrix))
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (delegate as ContextHandle).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Paths are always intersected with the current clip; no other ClipOp is used here.
     */
    override fun clipPath(path: DrawPath) {
        val canvas = (delegate as ContextHandle).canvas
        canvas.clipPath(path, ClipOp.Intersect)
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin to the inset corner, with no
     * canvas clip call. For example, size 100x50 with left 10, top 2, right 5 and bottom 3 becomes
     * 85x45 and translates by (10, 2). A NaN dimension also fails the check, since !(x >= 0f) is
     * true for NaN.
     */
    override fun clipInset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawParams = delegate as ContextHandle
        val canvas = drawParams.canvas
        val width = drawParams.size.width - (right + left)
        val height = drawParams.size.height - (bottom + top)
        val clipped = Size(width, height)
        if (!(clipped.width >= 0f) || !(clipped.height >= 0f)) {
            throw IllegalArgumentException(
                "Width and height must be greater than or equal to zero"
            )
        }
        // The size is only replaced after both dimensions pass, so a rejected inset leaves the
        // size and the canvas untouched.
        drawParams.size = clipped
        canvas.translate(left, top)
    }

    /**
     * Reflects the latest size, including any reduction made by clipInset.
     */
    override val size: Size
        get() = (delegate as ContextHandle).size

// Library copy of Compose ui's internal MotionEvent-to-pointer-event conversion (PointerInputEventProcessor), out of the build: the build uses the library itself.
    fun convertPointerEvents(event: PointerInputBatch, view: AndroidComposeView): ProcessedPointerEvent {
        // The delegate map holds, per pointer id, the last down sample from earlier calls. It is
        // read for the previous state and then updated, so batches must arrive in event order.
        val map = delegate as PointerIdMap
        val result = PointerIdMap((event.changes as List<*>).size)
        val samples = event.changes as List<*>
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val eventPosition = map.get(id) as PointerSnapshot?
            val uptime: Long
            val offsetLocation: Offset
            val pressed: Boolean
            // A pointer with no stored snapshot uses its own uptime and position as its previous
            // values and is reported as previously not pressed.
            if (eventPosition == null) {
                uptime = sample.uptime
                offsetLocation = sample.position
                pressed = false
            } else {
                uptime = eventPosition.uptime
                pressed = eventPosition.down
                // The stored position is on screen, so it is mapped into the view's local space to
                // compare with the current local position.
                offsetLocation = view.screenToLocal(eventPosition.positionOnScreen)
            }

            result.put(
                sample.id, PointerChange(
                    sample.id,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    uptime,
                    offsetLocation,
                    pressed,
                    sample.type,
                    sample.activeHover,
                    sample.historical,
                    sample.scrollDelta
                )
            )

            // Only down pointers keep a snapshot. On up the entry is removed, so the next down of
            // that id again starts with pressed false.
            val down = sample.down
            if (down) {
                map.put(id, PointerSnapshot(sample.uptime, sample.positionOnScreen, down))
            } else {
                map.remove(id)
            }
        }

        return ProcessedPointerEvent(result, event)
    }

// Library copy of Retrofit OptionalConverterFactory's OptionalConverter (BodyConverter), out of the build: the build uses the library itself.
    override fun getOptionalBody(value: Any?): Any? {
        // A null converted body becomes Optional.empty() through ofNullable rather than a null
        // return.
        val body = value as ResponseBody
        return Optional.ofNullable((delegate as BodyConverter).getOptionalBody(body))
    }

// Library copy of Coil's MemoryCacheService (newResult, newCacheKey, getCacheValue), out of the build: the build uses the library itself.
    companion object {
        /**
         * Wraps the cached bitmap in a BitmapDrawable using the request context's resources. The
         * disk key and the sampled flag come from the extras; a missing or differently typed value
         * gives null and false respectively. The last flag is true only when chain is non-null and
         * reports a cached placeholder.
         */
        @JvmStatic
        fun createResult(chain: ImageChain?, request: ImageRequest3, key: Key, cached: BitmapWithExtras): MemoryCachedResult {
            val bitmap = cached.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = ImageSource.MEMORY_CACHE
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            return MemoryCachedResult(
                drawable,
                request,
                source,
                key,
                diskCacheKey,
                isSampled,
                chain != null && chain.isPlaceholderCached
            )
        }
    }

    /**
     * The key comes from the first registered keyer that accepts the data's class and returns
     * non-null; keyers returning null are passed over. If no keyer yields a key, null is returned.
     */
    fun buildCacheKey(request: ImageRequest3, data: Any, options: RequestOptions, listener: ImageEventListener): Key? {
        val transformations = request.transformations
        val keyers = (delegate as ImageLoaderState).registry.keyers
        var mapped: String? = null
        for (i in 0 until keyers.size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as Keyer
            if ((pair.component2() as Class<*>).isAssignableFrom(data.javaClass)) {
                mapped = keyer.key(data, options)
                if (mapped != null) {
                    break
                }
            }
        }
        if (mapped == null) {
            return null
        }
        val vmSource = request.parameters.values
        val vm: Map<String, String>
        if (vmSource.isEmpty()) {
            vm = emptyMap()
        } else {
            vm = LinkedHashMap()
            val iterator = vmSource.entries.iterator()
            if (iterator.hasNext()) {
                // Any parameter entry fails the cast to a cache key value.
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }
        if (transformations.isEmpty() && vm.isEmpty()) {
            return Key(mapped, emptyMap())
        }
        val vmData = vm.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                // Any transformation fails the cast as well.
                transformations[0]!!.javaClass
                throw ClassCastException()
            }
            vmData["coil#transformation_size"] = options.size.toString()
        }
        return Key(mapped, vmData)
    }

    /**
     * Returns a cached bitmap only when memory-cache reads are enabled and the entry suits the
     * request; otherwise it returns null. The strong cache is checked first, and the weak cache
     * only on a miss.
     */
    fun getCachedBitmap(request: ImageRequest3, key: Key, targetSize: ImageSize, scale: ScaleMode): BitmapWithExtras? {
        if (request.memoryCachePolicy.readEnabled) {
            val memoryCache = (delegate as ImageLoaderState).memoryCache.value as TwoLevelMemoryCache?
            var cached: BitmapWithExtras?
            if (memoryCache != null) {
                cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    // The weak cache is read under its own lock. The first entry whose bitmap
                    // hasn't been collected wins, and collected entries are skipped.
                    synchronized(weakCache) {
                        val entries = weakCache.entries.get(key) as ArrayList<*>?
                        cached = null
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakEntry
                                val entryBitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (entryBitmap != null) {
                                    BitmapWithExtras(entryBitmap, entry.extras)
                                } else {
                                    null
                                }
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // The counter is compared before it is incremented, so at 10 the check
                            // passes and cleanUp runs. It only advances when the key has an entry
                            // list.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }
            val found = cached
            if (found != null) {
                val bitmap = found.bitmap
                // A bitmap without a config is treated as ARGB_8888, so it never counts as a
                // hardware bitmap.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                var valid = false
                // Hardware bitmaps are accepted only when the request allows hardware; otherwise
                // the lookup ends in null.
                if (config != Bitmap.Config.HARDWARE || request.allowHardware) {
                    val isSampled = found.extras["coil#is_sampled"] as? Boolean ?: false
                    // For the original size, only a bitmap not flagged as sampled is accepted.
                    if (targetSize == ImageSize.ORIGINAL) {
                        if (!isSampled) {
                            valid = true
                        }
                    } else {
                        // When the key was built with a transformation size, it must equal
                        // targetSize.toString() exactly, and the pixel tolerance below doesn't
                        // apply.
                        val transformationSize = key.extras["coil#transformation_size"]
                        if (transformationSize != null) {
                            valid = transformationSize == targetSize.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = targetSize.width
                            // A non-pixel dimension counts as unbounded (Int.MAX_VALUE).
                            val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = targetSize.height
                            val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                            val inexact = RequestUtils.allowsInexactSize(request)
                            if (inexact) {
                                // The multiplier is capped at 1, and one side within a pixel is
                                // enough. Example: a 200x100 bitmap and target 100x100 with
                                // multiplier 0.5 give |100 - 200 * 0.5| = 0, so the bitmap fits.
                                val downscale = multiplier.coerceAtMost(1.0)
                                if (abs(dstWidth - width * downscale) <= 1.0
                                    || abs(dstHeight - downscale * height) <= 1.0
                                ) {
                                    valid = true
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE
                                    || abs(dstWidth - width) <= 1) && (dstHeight == Int.MIN_VALUE
                                    || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                            ) {
                                // The exact case needs each side to be unbounded or within one
                                // pixel of the bitmap. For example, a 101x100 bitmap passes for a
                                // 100x100 target.
                                valid = true
                            }
                            // Fallback: a multiplier of exactly 1, or any inexact request, fits
                            // unless the multiplier exceeds 1 and the bitmap is sampled.
                            if (!valid && (multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !isSampled)) {
                                valid = true
                            }
                        }
                    }
                }
                if (valid) {
                    return found
                }
            }
        }
        return null
    }

// Library copy of androidx.webkit WebMessageListenerAdapter (onPostMessage boundary, getSupportedFeatures; WebMessageCallbackBoundaryInterface), out of the build: the build uses the library itself.
    override fun onMessage(port: InvocationHandler, message: InvocationHandler) {
        // Each boundary port handler is wrapped in a ContextHandle, so the message carries as many
        // ports as the boundary message.
        val webMessage = BoundaryProxy.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = webMessage.ports
        val msg = arrayOfNulls<ContextHandle>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            msg[i] = ContextHandle(portHandler)
        }

        val msgImpl: WebMessageData?
        if (WebFeatures.payloadFeature.isSupported()) {
            val messagePayload = BoundaryProxy.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            // The payload type picks the accessor: 0 reads a string and 1 an array buffer. Any
            // other type yields no message, so nothing is dispatched.
            val type = messagePayload.type
            msgImpl = when (type) {
                0 -> WebMessageData(messagePayload.asString, msg)
                1 -> WebMessageData(messagePayload.asArrayBuffer, msg)
                else -> null
            }
        } else {
            // Without the payload feature, the legacy data field is used as is.
            val data = webMessage.data
            msgImpl = WebMessageData(data, msg)
        }

        // Only string messages reach the callback, because any non-zero type throws
        // IllegalStateException. A null string or an absent messageCallback ends the call without
        // dispatch.
        if (msgImpl != null) {
            val callback = delegate as WebMessageListenerAdapter
            val replyPort = ContextHandle(port)
            val type = msgImpl.type
            if (type != 0) {
                val expected = when (type) {
                    0 -> "String"
                    1 -> "ArrayBuffer"
                    else -> "Unknown"
                }
                throw IllegalStateException(
                    "Wrong data accessor type detected. " + expected + " expected, but got " + "String"
                )
            }
            val data = msgImpl.data
            if (data != null) {
                val messageCallback = (callback.bridge as WebViewBridge).messageCallback as MessageCallback?
                if (messageCallback != null) {
                    messageCallback.invoke(data)
                    return
                }
            }
        }
    }

    /**
     * Advertises the single feature string WEB_MESSAGE_CALLBACK_ON_MESSAGE.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_CALLBACK_ON_MESSAGE")
    }

// Library copy of ApplicationAdapter's library roles, which nothing in the app calls: AndroidX lifecycle's InitializerViewModelFactoryBuilder (constructor (kind) with its initializer map, addInitializer, collectInitializers; the app's Compose view-model factory uses its own builder), the other kinds of that constructor (Compose runtime's managed retained-values store, 3; a pointer-id map, 11; an android.graphics.Region, 18) and Room's RoomSQLiteQuery (SqlQuery: getSql, bindTo with the 1-based binding type codes), out of the build: the build uses the libraries themselves.
// From the class header: class ApplicationAdapter : TransformScope, ValueUpdater, BodyConverter, DecoderFactory, SqlQuery, ItemLookup, SharedDelegate, WebMessageCallbackBoundaryInterface, DelegateHolder {

    constructor(kind: Int) {
        // Kind 3 creates a store and attaches it at construction unless it is already released; a
        // store already marked entered is reported through ComposeChecks.reportError first. Kind
        // 11 gets a PointerIdMap, 18 a Region, and any other kind an empty LinkedHashMap for the
        // initializer methods.
        when (kind) {
            3 -> {
                val store = ManagedValuesStore()
                delegate = store
                if (!store.released) {
                    if (store.entered) {
                        ComposeChecks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.attach()
                    // entered is set only after attach, so a second attempt with the same store
                    // reports the error.
                    store.entered = true
                }
            }
            11 -> delegate = PointerIdMap(null)
            18 -> delegate = Region()
            else -> delegate = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Returns the SQL text held by the QueryArgs delegate.
     */
    override fun getSql(): String {
        return (delegate as QueryArgs).sql
    }

    // Binding type codes: 1 long, 2 double, 3 string, 4 blob, 5 null.
    override fun bindTo(statement: QueryStatement) {
        // Positions are 1-based like SQLite statement indices, so the loop starts at 1 and slot 0
        // is never read. For example, bindingTypes [0, 1, 3] binds longBindings[1] at 1 and
        // stringBindings[2] at 2. An unknown code leaves its position unbound.
        val query = delegate as QueryArgs
        val length = query.bindingTypes.size
        for (i in 1 until length) {
            when (query.bindingTypes[i]) {
                1 -> statement.bindLong(i, query.longBindings[i])
                2 -> statement.bindDouble(query.doubleBindings[i], i)
                3 -> statement.bindString(i, query.stringBindings[i])
                4 -> statement.bindBlob(i, query.blobBindings[i])
                5 -> statement.bindNull(i)
            }
        }
    }

    /**
     * Initializers come out in insertion order, since the delegate is a LinkedHashMap, and are
     * spread as varargs into the factory.
     */
    fun collectInitializers(): InitializerFactory {
        val savedCopy = (delegate as LinkedHashMap<*, *>).values as Collection<ClassInitializer>
        val converted = savedCopy.toTypedArray()
        return InitializerFactory(*converted)
    }

    fun addInitializer(clazz: KClass<*>, initializer: (Any?) -> Any?) {
        val initializers = delegate as LinkedHashMap<KClass<*>, ClassInitializer>
        // Each class may be registered once. A second addInitializer for the same KClass throws
        // and keeps the first initializer.
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " + ClassNames.displayName(clazz) + "."
            )
        }
        initializers[clazz] = ClassInitializer(clazz, initializer)
    }
