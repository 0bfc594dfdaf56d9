package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.AndroidComposeView

import androidx.sqlite.db.SupportSQLiteProgram
import coil.memory.MemoryCache.Key

import java.lang.reflect.InvocationHandler
import java.util.Date
import java.util.LinkedHashMap
import java.util.Optional

import kotlin.math.abs
import kotlin.reflect.KClass

import okhttp3.ResponseBody

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import coil3.decode.DecodeUtils
import coil3.key.Keyer
import androidx.compose.foundation.gestures.TransformScope
import coil3.target.ViewTarget
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger

/**
 * Every method casts delegate to the one type it needs, so calling a method meant for another
 * constructor's delegate throws.
 */
class ApplicationAdapter : TransformScope, ValueUpdater, BodyConverter, DecoderFactory, SqlQuery, ItemLookup, SharedDelegate, WebMessageCallbackBoundaryInterface, DelegateHolder {
    companion object {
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

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(loggerImpl: InternalAppEventsLogger) {
        initLogger(loggerImpl)
    }

    constructor(kind: Int, context: Context) {
        initContext(kind, context)
    }

    constructor(rewardsTakeoverDisplayProvider: RewardsTakeoverPrefs) {
        initRewardsTakeoverDisplayProvider(rewardsTakeoverDisplayProvider)
    }

    /**
     * Kind 3 gives a managed values store, 11 a pointer map, 18 a Region. Any other kind gives the
     * map that addInitializer and collectInitializers use.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                val store = ManagedValuesStore()
                delegate = store
                // A released store is neither attached nor marked as entered.
                if (!store.released) {
                    if (store.entered) {
                        ComposeChecks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.attach()
                    store.entered = true
                }
            }
            11 -> delegate = PointerIdMap(null)
            18 -> delegate = Region()
            else -> delegate = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Leaves delegate null, so each casting method fails until delegate is assigned.
     */
    constructor()

    constructor(view: View) {
        delegate = ViewTarget(view).also {
            it.view = view
        }
    }
    /**
     * commit writes synchronously, so the value is stored before this returns, and the caller
     * blocks until then.
     */
    @SuppressLint("ApplySharedPref")
    fun putString(key: String, value: String?) {
        val editor = (delegate as SharedPreferences).edit()
        editor.putString(key, value)
        editor.commit()
    }
    fun getStringOrDefault(value: String, default: String): String {
        val preferenceValue = (delegate as SharedPreferences).getString(value, default)
        // The elvis covers a null coming back from getString, so callers always get a non-null
        // string.
        return preferenceValue ?: default
    }
    // The pivot is a packed pair of float bits: x in the high 32 bits, y in the low 32 bits.
    override fun rotateAt(degrees: Float, pivot: Long) {
        // Translate to the pivot, rotate, then translate back, so the rotation turns about the
        // pivot. With pivot (10, 20) the calls are translate(10, 20), rotate, translate(-10, -20).
        val canvas = (delegate as ContextHandle).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }
    override fun scaleAt(x: Float, y: Float, pivot: Long) {
        // Same pivot sandwich as rotateAt. Swapping the order would scale about the origin
        // instead.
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
     * The map keeps the last snapshot of every pointer that is down. Each change pairs the current
     * sample with that snapshot. A pointer with no snapshot reports its current time and position
     * as previous, and not pressed.
     */
    fun convertPointerEvents(event: PointerInputBatch, view: AndroidComposeView): ProcessedPointerEvent {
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
            if (eventPosition == null) {
                uptime = sample.uptime
                offsetLocation = sample.position
                pressed = false
            } else {
                uptime = eventPosition.uptime
                pressed = eventPosition.down
                // The stored screen position is mapped with the view's current transform, so the
                // previous position shares the current local coordinates.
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

            // The map is updated only after the change is built, so each change compares against
            // the prior event. A pointer that goes up is dropped and looks new next time.
            val down = sample.down
            if (down) {
                map.put(id, PointerSnapshot(sample.uptime, sample.positionOnScreen, down))
            } else {
                map.remove(id)
            }
        }

        return ProcessedPointerEvent(result, event)
    }
    override fun createDecoder(source: DecodeSource): Decoder {
        return ResourcesDecoder(delegate as Resources, DecodeDefaults.DEFAULT)
    }

    /**
     * The same item is returned for every index.
     */
    override fun get(index: Int): IndexedItem {
        return delegate as IndexedItem
    }

    override fun getSql(): String {
        return (delegate as QueryArgs).sql
    }

    // Binding type codes: 1 long, 2 double, 3 string, 4 blob, 5 null.
    override fun bindTo(statement: SupportSQLiteProgram) {
        // Statement indices are 1-based, so slot 0 of each binding array is never bound. An
        // unknown type code binds nothing.
        val query = delegate as QueryArgs
        val length = query.bindingTypes.size
        for (i in 1 until length) {
            when (query.bindingTypes[i]) {
                1 -> statement.bindLong(i, query.longBindings[i])
                2 -> statement.bindDouble(i, query.doubleBindings[i])
                3 -> statement.bindString(i, query.stringBindings[i])
                4 -> statement.bindBlob(i, query.blobBindings[i])
                5 -> statement.bindNull(i)
            }
        }
    }

    /**
     * The option's position plus the offset goes through the mapper, and the result minus the
     * offset picks the option. With options [a, b, c], offset 1 and value "b", the mapper gets 2,
     * and a mapped 3 returns "c". A value not in the list passes offset - 1. A null from the
     * mapper returns null.
     */
    override fun findValue(source: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val optionList = delegate as OptionList
        val indexMapping = optionList.indexMapping
        val mapper = indexMapping.mapper
        val options = optionList.options
        val intResult = mapper.map(source, options.indexOf(value) + indexMapping.offset) as Int?
        if (intResult != null) {
            val enumEntry = options[intResult - indexMapping.offset] as String
            return enumEntry
        } else {
            return null
        }
    }
    fun collectInitializers(): InitializerFactory {
        // LinkedHashMap keeps insertion order, so the factory receives initializers in the order
        // they were added.
        val savedCopy = (delegate as LinkedHashMap<*, *>).values as Collection<ClassInitializer>
        val converted = savedCopy.toTypedArray()
        return InitializerFactory(*converted)
    }
    fun addInitializer(clazz: KClass<*>, initializer: (Any?) -> Any?) {
        val initializers = delegate as LinkedHashMap<KClass<*>, ClassInitializer>
        // Each class may have at most one initializer, and a second add throws rather than
        // replacing the first.
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " + ClassNames.displayName(clazz) + "."
            )
        }
        initializers[clazz] = ClassInitializer(clazz, initializer)
    }
    fun buildCacheKey(request: ImageRequest3, data: Any, options: RequestOptions, listener: ImageEventListener): Key? {
        val transformations = request.transformations
        val keyers = (delegate as ImageLoaderState).registry.keyers
        var mapped: String? = null
        // Keyers are tried in registry order. The first whose class accepts the data and that
        // returns a non-null key wins. If none does, there is no cache key.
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
    override fun getOptionalBody(value: Any?): Any? {
        val body = value as ResponseBody
        // A null result becomes an empty Optional.
        return Optional.ofNullable((delegate as BodyConverter).getOptionalBody(body))
    }
    fun getCachedBitmap(request: ImageRequest3, key: Key, targetSize: ImageSize, scale: ScaleMode): BitmapWithExtras? {
        // Nothing is returned when memory cache reads are disabled. Otherwise the strong cache is
        // checked first, and the weak cache only on a miss.
        if (request.memoryCachePolicy.readEnabled) {
            val memoryCache = (delegate as ImageLoaderState).memoryCache.value as TwoLevelMemoryCache?
            var cached: BitmapWithExtras?
            if (memoryCache != null) {
                cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    // Weak entries and the cleanup counter are shared, so they are read and
                    // counted under the cache's lock.
                    synchronized(weakCache) {
                        val entries = weakCache.entries.get(key) as ArrayList<*>?
                        cached = null
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakEntry
                                // Entries whose bitmap was collected are skipped, and the first
                                // live one wins.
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
                            // Only lookups that find a list for the key count. cleanUp runs once
                            // the count before incrementing is ten or more.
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
                // A null config counts as ARGB_8888, so only hardware bitmaps need allowHardware.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                var valid = false
                if (config != Bitmap.Config.HARDWARE || request.allowHardware) {
                    val isSampled = found.extras["coil#is_sampled"] as? Boolean ?: false
                    // An original-size request accepts only a bitmap that was not sampled down.
                    if (targetSize == ImageSize.ORIGINAL) {
                        if (!isSampled) {
                            valid = true
                        }
                    } else {
                        // A key from a transformed request must match the target size string
                        // exactly, with no pixel tolerance.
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
                                // Capping the multiplier at 1 never upscales. If the multiplier is
                                // 0.5, a 200 px wide bitmap scales to 100 and fits a 100 px
                                // target, since one dimension within 1 px is enough.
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
                                valid = true
                            }
                            // As a fallback, a multiplier of exactly 1 or an inexact request is
                            // accepted, unless it would need to enlarge a sampled bitmap.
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
    fun logEvent(bundle: Bundle?, eventName: String?) {
        // Events are dropped while Facebook's automatic app-event logging is off.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            (delegate as InternalAppEventsLogger).logEvent(eventName, bundle)
        }
    }
    override fun onMessage(port: InvocationHandler, message: InvocationHandler) {
        val webMessage = BoundaryProxy.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = webMessage.ports
        // Each incoming port is wrapped so the listener can reply on it.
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
            val type = messagePayload.type
            // Payload type 0 is a string and 1 an array buffer. Any other type leaves the message
            // undelivered.
            msgImpl = when (type) {
                0 -> WebMessageData(messagePayload.asString, msg)
                1 -> WebMessageData(messagePayload.asArrayBuffer, msg)
                else -> null
            }
        } else {
            val data = webMessage.data
            msgImpl = WebMessageData(data, msg)
        }

        if (msgImpl != null) {
            val callback = delegate as WebMessageListenerAdapter
            val replyPort = ContextHandle(port)
            val type = msgImpl.type
            // Only type 0 (string) payloads continue; any other type throws IllegalStateException.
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
            // Null data or no registered callback drops the message silently.
            if (data != null) {
                val messageCallback = (callback.bridge as WebViewBridge).messageCallback as MessageCallback?
                if (messageCallback != null) {
                    messageCallback.invoke(data)
                    return
                }
            }
        }
    }
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_CALLBACK_ON_MESSAGE")
    }
    fun observeState(): StateStream {
        val source = (delegate as SettingsStore).source
        val updates = source.updates
        val refreshTask = RefreshTask(source, null, 22)
        val flow = UpdatesFlow(updates, refreshTask)
        val scope = source.scope
        // The current enabled value seeds the state flow, so collectors get a value before any
        // update arrives.
        val initial = source.state().enabled
        return FlowUtils.toStateFlow(flow, scope, StartPolicy.DEFAULT, initial)
    }
    fun observeNotificationPrompt(): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        val requestFieldData = internal.apolloService.query(NotificationSettingsQuery(), null)
        val resultFlow = QueryResultFlow(4, requestFieldData, internal)
        return FlowUtils.runOn(resultFlow, Dispatch.io)
    }
    fun isEnabled(): Boolean {
        return (delegate as SettingsStore).state().enabled
    }

    fun canShowPushPrompt(): Boolean {
        // The prompt is only possible on API 33 and above. An unset flag defaults to allowing it.
        return Build.VERSION.SDK_INT >= 33 &&
            (delegate as NotificationSettingsRepository).promptStateProvider.preferences.getBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", true)
    }

    fun isRewardsDisplayExpired(): Boolean {
        val delegate = delegate as RewardsTakeoverPrefs
        val currentDate = Date()
        // With no stored date, the base is the epoch (0 ms).
        val rewardsDisplayedDate = Date(delegate.sharedPrefs.getLong("rewards_displayed_date", 0L))
        return currentDate.after(rewardsDisplayedDate.plusField(5, 30))
    }
    
    fun updateNotificationPrompt(acceptedPrompt: Boolean): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        // Can request user notification settings only once.
        internal.promptStateProvider.preferences.edit().putBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", false).apply()
        val answer = PushPromptAnswer(acceptedPrompt)
        val acceptance = !acceptedPrompt
        val request = PresentValue(acceptance)
        val requestField = SettingsInput(request, null, 2)
        val requestFieldData = MutationRequest(requestField)
        val api = internal.apolloService
        val errorMapper = internal.errorHandlerProvider as ErrorMapper
        val httpRequest = api.mutate(requestFieldData, ErrorMappingFunction(errorMapper, 20))
        val map = MutationResultFlow(httpRequest, internal, 0)
        return FlowUtils.runOn(map, Dispatch.io)
    }

    fun updatePreferences(request: PreferencesRequest): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        val emailMarketing = request.emailMarketing
        val saveSearches = request.saveSearches
        val updateRecommendations = request.updateRecommendations
        val marketingEmails = request.marketingEmails
        val recommendationEmails = request.recommendationEmails
        val rewardsEmails = request.rewardsEmails
        val update = PreferencesUpdate(
            emailMarketing,
            saveSearches,
            updateRecommendations,
            marketingEmails,
            recommendationEmails,
            rewardsEmails
        )
        val absent = AbsentValue.INSTANCE
        // A null field is sent as AbsentValue rather than as a present null.
        val msgRequest = PresentValue(
            PreferencesInput(
                saveSearches?.let {
                    PresentValue(it)
                } ?: absent,
                emailMarketing?.let {
                    PresentValue(it)
                } ?: absent,
                rewardsEmails?.let {
                    PresentValue(it)
                } ?: absent,
                marketingEmails?.let {
                    PresentValue(it)
                } ?: absent,
                recommendationEmails?.let {
                    PresentValue(it)
                } ?: absent,
                updateRecommendations?.let {
                    PresentValue(it)
                } ?: absent
            )
        )
        val requestField = SettingsInput(null, msgRequest, 1)
        val requestFieldData = MutationRequest(requestField)

        val api = internal.apolloService
        val errorMapper = internal.errorHandlerProvider as ErrorMapper
        val httpRequest = api.mutate(requestFieldData, ErrorMappingFunction(errorMapper, 20))
        val map = MutationResultFlow(httpRequest, internal, 1)
        return FlowUtils.runOn(map, Dispatch.io)
    }

    private fun initLogger(loggerImpl: InternalAppEventsLogger) {
        delegate = loggerImpl
    }

    private fun initRewardsTakeoverDisplayProvider(rewardsTakeoverDisplayProvider: RewardsTakeoverPrefs) {
        delegate = rewardsTakeoverDisplayProvider
    }

    private fun initContext(kind: Int, context: Context) {
        when (kind) {
            // Mode 0 is Context.MODE_PRIVATE. Every other kind builds an analytics logger instead.
            19 -> delegate = context.getSharedPreferences("com.velvizo.mobile.android.APP_CONFIG_PREFS", 0)
            else -> initLogger(InternalAppEventsLogger(context, null))
        }
    }

    override fun concatMatrix(matrix: FloatArray) {
        (delegate as ContextHandle).canvas.concat(Matrix(matrix))
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (delegate as ContextHandle).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    override fun clipPath(path: DrawPath) {
        val canvas = (delegate as ContextHandle).canvas
        canvas.clipPath(path, ClipOp.Intersect)
    }

    /**
     * This shrinks the drawing size by the insets and moves the origin to the top-left inset. Size
     * 100x50 with left 10, top 5, right 20, bottom 5 gives 70x40 and translate(10, 5).
     */
    override fun clipInset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawParams = delegate as ContextHandle
        val canvas = drawParams.canvas
        val width = drawParams.size.width - (right + left)
        val height = drawParams.size.height - (bottom + top)
        val clipped = Size(width, height)
        // The negated comparisons also reject NaN, and they check before any state changes.
        if (!(clipped.width >= 0f) || !(clipped.height >= 0f)) {
            throw IllegalArgumentException(
                "Width and height must be greater than or equal to zero"
            )
        }
        // Only the recorded size and the origin change; the canvas clip itself is left as it is.
        drawParams.size = clipped
        canvas.translate(left, top)
    }

    override val size: Size
        get() = (delegate as ContextHandle).size
}
