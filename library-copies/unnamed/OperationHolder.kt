/*
 * Gives one class many roles, each picked by the constructor that sets type and decides what the
 * first, second and third slots hold; every method casts those slots back to the types its own
 * constructor stored, so a method only works on an instance built by the matching constructor. The
 * roles are a per-thread value store, a saveable-registry entry, a connectivity observer, a
 * change-list recorder that replays into an applier, a protobuf encode entry, a typed-attribute
 * reader, a lifecycle event dispatcher and a location state holder. The recorder appends opcodes
 * to first and node or lambda arguments to second, and applyChanges reads both lists back in that
 * same order.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import com.google.firebase.encoders.EncodingException
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import com.velvizo.android.viatorql.dtos.shared.Provider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.encoding.Encoder
import kotlinx.coroutines.flow.Flow
import coil3.request.CachePolicy

// Library copy of Compose runtime's SnapshotThreadLocal (setThreadValue/getThreadValue and constructor(type), which only the copied OperationHolders builds, as type 21; type 29 holds three weak maps), out of the build: the build uses the library itself.
    fun setThreadValue(value: Any?) {
        // The main thread's value lives in third with no locking, so it is only read and written
        // from that thread.
        val threadId = ThreadUtils.currentThreadId()
        // The main thread's value is kept directly, other threads go through the shared map.
        if (threadId == MainThread.id) {
            this.third = value
            return
        }
        // Writers on other threads take the lock object that constructor(type) put in second.
        // Readers in getThreadValue take no lock, so a thread that is new to the map becomes
        // visible only once the reference holds the map returned by with.
        synchronized(second!!) {
            val map = (first as AtomicReference<*>).get() as ThreadValueMap
            val index = map.indexOf(threadId)
            // A thread that already has an entry gets its value overwritten in place, and the
            // reference keeps the same map.
            if (index >= 0) {
                map.values[index] = value
                return
            }
            @Suppress("UNCHECKED_CAST")
            (first as AtomicReference<Any?>).set(map.with(threadId, value))
        }
    }

    /**
     * Returns null both for a thread that never stored a value and for a thread that stored null.
     */
    fun getThreadValue(): Any? {
        val threadId = ThreadUtils.currentThreadId()
        if (threadId == MainThread.id) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as ThreadValueMap
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Type 29 gets three weak maps and no thread store. Any other type, such as 21, takes the else
     * branch: first gets the empty thread map inside an AtomicReference and second gets a plain
     * lock object.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            29 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            else -> {
                first = AtomicReference(ThreadValueMaps.empty)
                second = Any()
            }
        }
    }


// Library copy of Compose runtime's SaveableStateRegistry entry unregister, out of the build: the build uses the library itself.
    fun unregister() {
        // Removes this entry's provider (third) from the list under key, and puts the list back
        // only if something remains. For example, [p1, p2] with third = p2 is stored again as
        // [p1], while [p2] leaves the key removed.
        val registry = first as ValueProviderMap
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val list = registry.remove(key) as MutableList<Any?>?
        list?.remove(third as () -> Any?)
        if (list != null && !list.isEmpty()) {
            registry.set(key, list)
        }
    }


// Library copy of coil's AndroidNetworkObserver (isConnected, shutdown, constructor(ConnectivityManager, state), updateNetworkCapability; only coil's copied NetworkAvailabilityCallback calls it), out of the build: the build uses the library itself.
    override fun isConnected(): Boolean {
        // Returns true as soon as any network reports the INTERNET capability, and false when
        // there are no networks.
        val connectivityManager = first as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Unregisters the callback that the connectivity constructor stored in third.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as ConnectivityCallback)
    }

    /**
     * The callback is registered during construction, so updates can reach this holder right away.
     */
    constructor(connectivityManager: ConnectivityManager, state: ConnectivityState?) {
        type = 3
        first = connectivityManager
        second = state
        val callback = ConnectivityCallback(this, 0)
        third = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

        @JvmStatic
        fun updateNetworkCapability(holder: OperationHolder, network: Network, available: Boolean) {
            // The network named by the callback takes the passed available flag instead of its
            // queried capabilities, and every other network is checked for INTERNET. If A is
            // reported lost while B has INTERNET, the result is still connected.
            val allNetworks = (holder.first as ConnectivityManager).allNetworks
            var anyConnected = false
            for (candidate in allNetworks) {
                val connected: Boolean
                if (candidate == network) {
                    connected = available
                } else {
                    val capabilities = (holder.first as ConnectivityManager).getNetworkCapabilities(candidate)
                    connected = capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (connected) {
                    anyConnected = true
                    break
                }
            }
            val state = holder.second as ConnectivityState
            synchronized(state) {
                // With the listener reference cleared, the state is released instead of updated.
                if (state.listenerRef.get() != null) {
                    state.connected = anyConnected
                } else {
                    state.release()
                }
            }
        }


// Library copy of Compose runtime's change-list Operations recorder and applier replay (move, remove, apply, insertBottomUp, current, insertTopDown, down, reuse, up, applyChanges, constructor(root)), out of the build: the build uses the library itself.
    // Recorded operation codes: 0 up, 1 down, 2 remove, 3 move, 4 clear,
    // 5 insert top-down, 6 insert bottom-up, 7 apply, 8 reuse.
    override fun move(from: Int, to: Int, count: Int) {
        // Each recorded opcode has a fixed layout: move writes three ints, remove two,
        // insertTopDown and insertBottomUp one int plus one object, down one object, apply two
        // objects, and up and reuse nothing.
        val ops = first as IntArrayList
        ops.add(3)
        ops.add(from)
        ops.add(to)
        ops.add(count)
    }

    override fun remove(index: Int, count: Int) {
        val ops = first as IntArrayList
        ops.add(2)
        ops.add(index)
        ops.add(count)
    }

    /**
     * The block is pushed before the value, and replay case 7 reads them back in that order.
     */
    override fun apply(value: Any?, block: (Any?, Any?) -> Unit) {
        (first as IntArrayList).add(7)
        val objects = second as ObjectArrayList
        objects.add(block)
        objects.add(value)
    }

    override fun insertBottomUp(index: Int, node: Any?) {
        val ops = first as IntArrayList
        ops.add(6)
        ops.add(index)
        (second as ObjectArrayList).add(node)
    }

    override fun current(): Any? {
        return third
    }

    override fun insertTopDown(index: Int, node: Any?) {
        val ops = first as IntArrayList
        ops.add(5)
        ops.add(index)
        (second as ObjectArrayList).add(node)
    }

    override fun down(node: Any?) {
        (first as IntArrayList).add(1)
        (second as ObjectArrayList).add(node)
    }

    override fun reuse() {
        (first as IntArrayList).add(8)
    }

    override fun up() {
        (first as IntArrayList).add(0)
    }

    /**
     * Replays the recorded opcodes into applier, advancing index over ints and objectIndex over
     * objects by the layout each opcode was recorded with. Both lists are cleared only after a
     * full, successful run.
     */
    fun applyChanges(applier: NodeApplier, context: ApplyContext) {
        val ops = first as IntArrayList
        val size = ops.size
        val objects = second as ObjectArrayList
        val reusedNodes = ObjectArrayList()
        try {
            var index = 0
            var objectIndex = 0
            try {
                while (index < size) {
                    // The opcode read advances index itself, so each case reads exactly the
                    // operands recorded after it.
                    when (ops.get(index++)) {
                        0 -> applier.up()
                        1 -> applier.down(objects.get(objectIndex++))
                        2 -> applier.remove(ops.get(index++), ops.get(index++))
                        3 -> applier.move(ops.get(index++), ops.get(index++), ops.get(index++))
                        4 -> applier.clear()
                        5 -> applier.insertTopDown(ops.get(index++), objects.get(objectIndex++))
                        6 -> applier.insertBottomUp(ops.get(index++), objects.get(objectIndex++))
                        7 -> {
                            @Suppress("UNCHECKED_CAST")
                            val block = objects.get(objectIndex++) as (Any?, Any?) -> Unit
                            applier.apply(objects.get(objectIndex++), block)
                        }
                        // The current node is deactivated only if the context tracks it. Either
                        // way it goes into reusedNodes, so a failure can report which nodes were
                        // reused.
                        8 -> {
                            val node = applier.current
                            if (node is DeactivatableNode) {
                                if ((context.trackedNodes as NodeSet).contains(node)) {
                                    node.onDeactivate()
                                }
                            }
                            reusedNodes.add(node)
                            applier.reuse()
                        }
                    }
                }
                // A leftover object means the recorded objects and the opcodes that consume them
                // got out of step.
                if (objectIndex != objects.size) {
                    RuntimeChecks.fail("Applier operation size mismatch")
                }
                objects.clear()
                ops.size = 0
            } catch (e: Exception) {
                // On failure nothing is cleared: the lists and index - 1, the last ops slot read,
                // go into the exception.
                throw ApplyChangesException(objects, reusedNodes, ops, index - 1, e)
            }
        } finally {
            // onEndChanges runs whether replay succeeds or throws.
            applier.onEndChanges()
        }
    }

    constructor(root: Any?) {
        type = 5
        first = IntArrayList()
        second = ObjectArrayList()
        // The root is what current() returns.
        third = root
    }


// Library copy of Firebase encoders' ProtobufDataEncoderContext encode (built as type 1 by the copied SerializerRegistry2), out of the build: the build uses the library itself.
    @Throws(IOException::class)
    fun encode(value: Any, stream: ByteArrayOutputStream) {
        // The encoder is looked up by the value's exact runtime class, so a subclass with no entry
        // of its own throws EncodingException. The second map and third are passed on to the
        // stream context.
        val objectEncoders = first as HashMap<*, *>
        val context = StreamEncoderContext(stream, objectEncoders, second as HashMap<*, *>, third as Encoder)
        val encoder = objectEncoders[value.javaClass] as Encoder?
            ?: throw EncodingException("No encoder for ${value.javaClass}")
        encoder.encode(value, context)
    }


// Library copy of AppCompat's TintTypedArray (getColorStateList, getDrawable, getDrawableIfKnown, getFont, recycle, constructor(Context, TypedArray), obtain; only AppCompat's copied SeekBarTintHelper and AppCompatMultiAutoCompleteTextView call it), out of the build: the build uses the library itself.
    fun getColorStateList(index: Int): ColorStateList? {
        // A resolved resource id is tried first. The TypedArray's own list is the fallback when
        // there is no value, the id is 0, or the lookup yields null.
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.get(resourceId, first as Context)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * With a non-zero resource id, the DrawableResources result is returned as is, even if null,
     * and the TypedArray is not consulted.
     */
    fun getDrawable(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableResources.get(first as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Unlike getDrawable, this never falls back to the TypedArray: without a resource id the
     * result is null. The lookup runs while holding the manager's lock.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * One TypedValue is created lazily in third and reused on later calls. A restricted context,
     * or an id of 0, gives null.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (third == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            val cache = FontResources.cache
            if (!context.isRestricted) {
                return FontResources.load(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * After recycle, the TypedArray must not be read again, so the getters above fail on this
     * instance.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    constructor(context: Context?, attributes: TypedArray?) {
        type = 23
        first = context
        second = attributes
    }

        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): OperationHolder {
            // Passes 0 as the default style resource, so only defStyleAttr supplies theme
            // defaults.
            return OperationHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

// Library copy of Lifecycle's ServiceLifecycleDispatcher (dispatch, constructor(LifecycleProvider); only the copied RegistryService, a LifecycleService nothing starts, builds it), out of the build: the build uses the library itself.
    fun dispatch(event: LifecycleEventType) {
        // A still-pending task is run synchronously before the new one is posted. The new task
        // goes to the front of the main queue, so events reach the registry in call order; for
        // example, ON_START then ON_STOP in quick succession delivers ON_START inline first.
        val previous = third as EventDispatchTask?
        if (previous != null) {
            previous.run()
        }
        val task = EventDispatchTask(first as LifecycleStateRegistry, event)
        third = task
        (second as Handler).postAtFrontOfQueue(task)
    }

    constructor(provider: LifecycleProvider) {
        type = 17
        first = LifecycleStateRegistry(provider)
        second = Handler(Looper.getMainLooper())
    }


// Library copy of AppCompat's TwilightManager location state (constructor(Context, LocationManager)), out of the build: the build uses the library itself.
    constructor(context: Context?, locationManager: LocationManager?) {
        type = 27
        // Each instance gets its own fresh LocationState in third.
        third = LocationState()
        first = context
        second = locationManager
    }
