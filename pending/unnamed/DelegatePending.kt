/*
 * Gives Delegate its role-specific behaviour as extensions, each casting the shared target field
 * to the type its role needs. A Delegate set up for one role therefore throws ClassCastException
 * if used for another. The factory and initOtherType fill target. The other members read it to
 * decode JSON, resume continuations with network results, read a ByteBuffer, route menu and inset
 * events, or update progress state. request builds headers and checks URLs with the companion
 * helpers, then runs the call on the client's dispatcher.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import coil.memory.MemoryCache
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.braintreepayments.api.core.BraintreeException
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import kotlin.math.min
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import opaque.OpaqueValues
import com.apollographql.apollo3.network.http.HttpCall
import com.apollographql.apollo.api.http.HttpRequest
import kotlinx.serialization.json.JsonEncoder
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.MutableStateFlow

// Delegate's roles that nothing in the build or the start uses (the start holds a Delegate only as a target holder:
// DebugSettingsViewModel's debugVisitorUseCase and TtdViewModel's export use case, neither of them read), moved here
// unchanged so that Delegate.kt and FeatureViewModelProvider compile: the patch-table constructor as a same-form
// factory, target types 1, 7, 13 and 20, the members as extensions and the companion's Braintree helpers as companion
// extensions. They wait on the names no file holds; the supertypes they implemented, which no file declares either,
// were: ResponseAdapter, HttpCallback, CallResultAdapter, BitmapMemoryCache, MenuPresenterCallback,
// ByteReader, ImageTarget, DrawableTranscoder, OnApplyInsetsListener, FontCallback, AnalyticsEventReceiver.

    fun Delegate(ints: IntArray, fs: FloatArray, fs1: Array<FloatArray>): Delegate = Delegate().apply {
        // Builds one row per gap between consecutive fs values, so an fs of k entries gives k-1
        // rows. Row i reads ints[i], fs1[i] and fs1[i+1], so ints needs k-1 codes and fs1 needs k
        // arrays.
        val n = fs.size - 1
        var previousMode = 1
        var mode = 1
        target = Array<Array<PatchData>>(n) { i ->
            // Codes 1-3 also change the remembered mode; 3 toggles it; unknown codes keep the last mode
            when (ints[i]) {
                0 -> mode = 3
                1 -> {
                    previousMode = 1
                    mode = previousMode
                }
                2 -> {
                    previousMode = 2
                    mode = previousMode
                }
                3 -> {
                    // Code 3 flips previousMode between 1 and 2. Codes 0, 4 and 5 set mode without
                    // touching previousMode. For ints 1,3,3,0,3 the rows get modes 1, 2, 1, 3, 2.
                    previousMode = if (previousMode != 1) 1 else 2
                    mode = previousMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val s1 = fs1[i]
            val s2 = fs1[i + 1]
            val f1 = fs[i]
            val f2 = fs[i + 1]
            // Entry j pairs s1[2j] and s1[2j+1] with the same two positions of s2, so a four-value
            // s1 gives two entries and s2 must be at least as long.
            Array(s1.size / 2 + s1.size % 2) { j ->
                val i1 = j * 2
                val i2 = i1 + 1
                PatchData(mode, f1, f2, s1[i1], s1[i2], s2[i1], s2[i2])
            }
        }
    }

    fun Delegate.initOtherType(type: Int) {
        // Any type other than 1, 7, 13 and 20 leaves target as it was. Type 1 wraps this Delegate
        // itself.
        when (type) {
            1 -> {
                target = AccessibilityProviderWrapper(this)
            }
            7 -> {
                target = BraintreeHttpClient(17)
            }
            13 -> {
                target = StateFlows.create(IdleState)
            }
            20 -> {
                target = MutableStateFlow(ProviderLambda(2))
            }
        }
    }

    fun Delegate.call(i: Int, vararg passedArgs: Any?): Any? {
        val json = target as JsonFormat
        // The branch is picked by i modulo a value derived at run time from OpaqueValues.seed().
        // Any remainder other than 1 or 2, negative ones included, returns null. Both branches
        // take the serializer second in passedArgs.
        return when (i % (OpaqueValues.seed() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                val jsonStr = passedArgs[0] as String
                val serializer = passedArgs[1] as SerialStrategy
                json.decodeFromString(serializer, jsonStr)
            }
            2 -> {
                val value = passedArgs[0]
                val serializer = passedArgs[1] as SerialStrategy
                json.encodeToString(serializer, value)
            }
            else -> null
        }
    }

    fun Delegate.adapt(call: AsyncCall): Any {
        // The deferred is returned without waiting. The completion handler registered on call
        // holds the same deferred.
        val deferred = CallDeferred(call)
        call.onCompletion(CollectLambda(deferred, 11))
        return deferred
    }

    fun Delegate.trimMemory(level: Int) {
    }

    fun Delegate.set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val cache = target as ImageCache
        // The entry's size is the allocation byte count BitmapUtils reports for the bitmap.
        cache.set(key, bitmap, extras, BitmapUtils.allocationByteCount(bitmap))
    }

    fun Delegate.get(key: MemoryCache.Key): ResourceHandle? {
        return null
    }

    fun Delegate.readUInt16(): Int {
        // Reads two bytes big-endian; the masks remove the sign that readByte keeps. Bytes 0x12
        // then 0x34 give 0x1234. On an empty buffer readByte gives -1 each time, and the result is
        // 0xffff.
        val high = readByte() shl 8 and 0xff00
        return readByte() and 0xff or high
    }

    fun Delegate.skip(byteCount: Long): Long {
        val byteBuffer = target as ByteBuffer
        // Clamps to what remains: with 10 bytes left, skip(50) advances 10 and returns 10. The
        // position call goes through Buffer so it binds to Buffer.position(int), which every Java
        // version has.
        val count = min(byteBuffer.remaining().toLong(), byteCount).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + count)
        return count.toLong()
    }

    fun Delegate.readByte(): Int {
        val buffer = target as ByteBuffer
        // Otherwise the byte comes back sign-extended, from -128 to 127.
        if (buffer.remaining() < 1) {
            return -1
        }
        return buffer.get().toInt()
    }

    fun Delegate.performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun Delegate.addExtraData(virtualViewId: Int, info: AccessibilityInfo2?, extraDataKey: String?, arguments: Bundle?) {
    }

    fun Delegate.createNodeInfo(virtualViewId: Int): AccessibilityInfo2? {
        return null
    }

    fun Delegate.findFocus(focus: Int): AccessibilityInfo2? {
        return null
    }

    fun Delegate.onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val delegate: ActionMenu = target as ActionMenu
        // A closing submenu is looked up by its root menu, by identity. A null or empty panels
        // list finds nothing, so nothing happens.
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        val closedMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.panels
        val panelCount = panels?.size ?: 0
        var panel: PanelState? = null
        for (i in 0 until panelCount) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // For a submenu, the owner is told the root panel closed, and the panel is always
            // closed fully. For the root menu, the caller's allMenusAreClosing decides.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    fun Delegate.onOpenSubMenu(menu: MenuBuilder): Boolean {
        val delegate: ActionMenu = target as ActionMenu
        // Only opening the root menu reaches the window callback, and only with an action bar and
        // a delegate that is not destroyed. The method returns true in every case.
        if (menu === menu.getRootMenu() && delegate.hasActionBar) {
            val callback: Window.Callback? = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                // 108 = Window.FEATURE_SUPPORT_ACTION_BAR
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    fun Delegate.onStart(placeholder: Drawable?) {
        val painter: ImageViewTarget = target as ImageViewTarget
        painter.setState(LoadingState(placeholder?.let { painter.toPainter(it) }))
    }

    fun Delegate.transcode(resource: DecodedResource?, options: DecodeOptions): DecodedResource? {
        val resources = target as Resources
        if (resource == null) {
            return null
        }
        return LazyDrawableResource(resources, resource)
    }

    fun Delegate.onResponse(call: HttpCall, response: HttpResponse) {
        val continuation = target as CallContinuation
        // isSuccessful covers 2xx codes. A success with a null body fails the continuation with
        // the service and method read from the request's TagInfo tag, which must be present or !!
        // throws. Any other status resumes with HttpException.
        if (response.raw.isSuccessful) {
            val body = response.body
            if (body == null) {
                val tagInfo = call.request().tag(TagInfo::class.java)!!
                val service = tagInfo.service
                val method = tagInfo.method
                val exception = KotlinNullPointerException("Response from " + service.name + "." + method.name + " was null but response body type was declared as non-null")
                continuation.resumeWith(Result.failure(exception))
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    fun Delegate.onFailure(call: HttpCall, t: Throwable) {
        val continuation = target as CallContinuation
        continuation.resumeWith(Result.failure(t))
    }

    suspend fun Delegate.request(url: String, authorization: Request4?): Any? {
        var uri = url
        // An ErrorRequest throws before the URL is checked.
        if (authorization is ErrorRequest) {
            throw BraintreeException(authorization.message)
        }
        if (authorization is BearerRequest) {
            requireAbsoluteUrl(uri)
            // A bearer token goes into the authorizationFingerprint query parameter here, and
            // buildHeaders also adds it as the Authorization header.
            uri = Uri.parse(uri).buildUpon().appendQueryParameter("authorizationFingerprint", authorization.token).toString()
        } else {
            requireAbsoluteUrl(uri)
        }

        val headers = buildHeaders(authorization, emptyMap())
        val request = HttpRequest(uri, HttpMethod.GET, headers)
        val client = target as BraintreeHttpClient
        return withContext(client.dispatcher) {
            client.execute(request)
        }
    }

    fun Delegate.currentState(): ProgressState {
        return (target as MutableState).value as ProgressState
    }

    fun Delegate.updateState(newState: ProgressState) {
        val state = target as MutableState
        var current: Any?
        var next: ProgressState
        // If another writer changes the value between the read and compareAndSet, the loop
        // recomputes from the new value. Stopped and Idle accept any state, Finished never
        // changes, and Active at 40 ignores 30 but moves to 60.
        do {
            current = state.value
            val previous = current as ProgressState
            next = when (previous) {
                is StoppedState, IdleState -> newState
                // An active state only moves forward
                is ActiveState -> if (newState.progress <= previous.progress) previous else newState
                is FinishedState -> previous
            }
        } while (!state.compareAndSet(current, next))
    }

    fun Delegate.withWriteLock(block: () -> Any?): Any? {
        // The lock is released even if block throws. Any read locks the thread holds are released
        // before the write lock is taken and reacquired afterwards.
        return (target as ReentrantReadWriteLock).write {
            block.invoke()
        }
    }

    fun Delegate.onTypefaceRetrieved(typeface: Typeface?) {
        val request = target as ResourcesFontsRequest2
        // The request is refreshed only when applyTypeface returns true.
        if (request.applyTypeface(typeface)) {
            request.refresh(false)
        }
    }

    fun Delegate.responseType(): Type {
        return target as Type
    }

    fun Delegate.encodeToJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as ApolloConfig
            val encoder = JsonEncoder(stringWriter, config.format, config.indent, config.lenient, config.serializeNulls)
            encoder.write(value)
            // finish and flush run before toString so buffered text reaches the StringWriter. If
            // an IOException is thrown, the result holds only what was written up to that point.
            encoder.finish()
            encoder.writer.flush()
        } catch (e: IOException) {
        }

        return stringWriter.toString()
    }

    fun Delegate.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrayList<Any?> {
        reader.beginArray()
        val list = ArrayList<Any?>()
        try {
            while (reader.hasNext()) {
                list.add((target as ResponseAdapter).fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            return list
        } catch (e: ApolloGraphQLException) {
            // Before rethrowing, drains the remaining elements and closes the array, so the reader
            // sits past this list. Other exceptions leave the reader mid-array.
            while (reader.hasNext()) reader.skipValue()
            reader.endArray()
            throw e
        }
    }

    fun Delegate.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writeList(writer, customScalarAdapters, value as List<*>)
    }

    fun Delegate.writeList(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<*>) {
        writer.beginArray()
        for (item in value) (target as ResponseAdapter).toJson(writer, customScalarAdapters, item)
        writer.endArray()
    }

    /**
     * Forwards the bundle unchanged, under a fixed origin and event name.
     */
    fun Delegate.onEvent(params: Bundle) {
        (target as AnalyticsConnectorImpl).logEvent("clx", "_ae", params)
    }

    fun Delegate.onApplyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        val impl = insets.impl
        val coordinatorLayout = target as CoordinatorLayout
        // Nothing is done when the insets equal the last ones seen, so repeated identical
        // dispatches cause no relayout.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets
            val drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBarBackground
            // Drawing stays enabled while there is a status-bar background to paint or the layout
            // has its own background.
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.background == null)
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as BehaviorLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        // The insets are returned whole; this method consumes none of them.
        return insets
    }

        fun Delegate.Companion.buildHeaders(authorization: Request4?, headers: Map<String, String>): Map<String, String> {
            // Caller headers are added last, so a same-named entry replaces the User-Agent,
            // Client-Key or Authorization set here. Because of the else-if, a client key and a
            // bearer token never both appear.
            val params = mutableMapOf("User-Agent" to "braintree/android/5.25.0")
            if (authorization is RequestOptions2) {
                params.put("Client-Key", authorization.key)
            } else if (authorization is BearerRequest) {
                params.put("Authorization", "Bearer " + authorization.token)
            }
            params.putAll(headers)
            return params
        }

        fun Delegate.Companion.requireAbsoluteUrl(url: String): String {
            // Only the prefix is checked, so both http and https URLs pass and are returned
            // unchanged.
            if (!url.startsWith("http")) {
                throw BraintreeException("Braintree HTTP request without configuration cannot have a relative path.")
            }
            return url
        }
