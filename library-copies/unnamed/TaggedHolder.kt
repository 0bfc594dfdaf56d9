/*
 * Bundles several unrelated behaviors on one TaggedHolder type, where the kind field picks the
 * role and the primary and secondary fields are reused with a different meaning for each role. The
 * roles are a fragment-lifecycle dispatcher, a JSON name quoter, a grouped linked pool of values
 * by key, grapheme-cursor lookups on a TextPaint, a logger with a reflective path and a fallback,
 * an item-reuse pruner, a file lock, animation and gradient-stop holders, a scroll-delta animator
 * and a live-data container. Each method casts primary and secondary to the types its own role
 * expects. Calling a method on a holder built for another kind therefore fails at the cast.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.text.TextPaint
import android.view.View
import android.view.animation.Animation

// Library copy of androidx.fragment FragmentLifecycleCallbacksDispatcher (TaggedHolder kind 3; dispatchOnFragment*), out of the build: the build uses the library itself.
    fun dispatchOnFragmentActivityCreated(fragment: Fragment, savedInstanceState: Bundle?, recursive: Boolean) {
        // Every dispatch method below follows the same order. When host.z is non-null, the event
        // first goes through its parentFragmentManager.p. Only after that do this manager's own
        // callbacks run, so ancestor callbacks always fire before local ones. The nullable
        // savedInstanceState is passed unchanged to every level.
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            // The upward call always passes true. At ancestor levels, only holders registered as
            // recursive hear about a fragment that belongs to a nested manager.
            parent.parentFragmentManager.p.dispatchOnFragmentActivityCreated(fragment, savedInstanceState, true)
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot of the list. A callback that registers
        // or unregisters during dispatch does not disturb this loop.
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            // With recursive false every holder fires; with recursive true only recursive holders
            // do. For example, a non-recursive callback on an outer manager sees events for its
            // direct fragments, but not for fragments of a child manager.
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentActivityCreated(host, fragment, savedInstanceState)
            }
        }
    }

    fun dispatchOnFragmentAttached(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        // The context is read from host.x.c once, before any dispatch, and handed to each local
        // callback. Each ancestor level reads its own context the same way.
        val context = host.x.c
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentAttached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentAttached(host, fragment, context)
            }
        }
    }

    fun dispatchOnFragmentCreated(fragment: Fragment, savedInstanceState: Bundle?, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentCreated(fragment, savedInstanceState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentCreated(host, fragment, savedInstanceState)
            }
        }
    }

    fun dispatchOnFragmentDestroyed(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentDestroyed(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentDestroyed(host, fragment)
            }
        }
    }

    fun dispatchOnFragmentDetached(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentDetached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentDetached(host, fragment)
            }
        }
    }

    fun dispatchOnFragmentPaused(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPaused(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentPaused(host, fragment)
            }
        }
    }

    fun dispatchOnFragmentPreAttached(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        // Reads the context in the same way as the attached dispatch, so pre-attach and attach
        // callbacks on one manager receive the same source.
        val context = host.x.c
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPreAttached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentPreAttached(host, fragment, context)
            }
        }
    }

    fun dispatchOnFragmentPreCreated(fragment: Fragment, savedInstanceState: Bundle?, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPreCreated(fragment, savedInstanceState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentPreCreated(host, fragment, savedInstanceState)
            }
        }
    }

    fun dispatchOnFragmentResumed(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentResumed(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentResumed(host, fragment)
            }
        }
    }

    /**
     * Ancestor and local callbacks all receive the same outState Bundle. Anything an earlier
     * callback writes into it is visible to the later ones.
     */
    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, outState: Bundle, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentSaveInstanceState(fragment, outState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentSaveInstanceState(host, fragment, outState)
            }
        }
    }

    fun dispatchOnFragmentStarted(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentStarted(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentStarted(host, fragment)
            }
        }
    }

    fun dispatchOnFragmentStopped(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentStopped(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentStopped(host, fragment)
            }
        }
    }

    /**
     * The view is forwarded unchanged, together with the nullable savedInstanceState, to each
     * level.
     */
    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentViewCreated(fragment, view, savedInstanceState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentViewCreated(host, fragment, view, savedInstanceState)
            }
        }
    }

    fun dispatchOnFragmentViewDestroyed(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            if (!recursive || holder.recursive) {
                holder.callback.onFragmentViewDestroyed(host, fragment)
            }
        }
    }

// Library copy of Lottie JsonReader.Options.of (TaggedHolder companion quote; its callers are copies of Lottie's parsers), out of the build: the build uses the library itself.
        // JSON-quotes every name and keeps its encoded bytes for matching
        @JvmStatic
        fun quote(vararg input: String): TaggedHolder {
            // Every name is written into one shared buffer between two 34 bytes, which are double
            // quotes. The buffer is then drained into a ByteString, leaving it empty before the
            // next name.
            try {
                val encoded = arrayOfNulls<ByteStringValue>(input.size)
                val buffer = ByteWriteBuffer()
                for (i in input.indices) {
                    val value = input[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = value[index]
                        val replacement: String
                        // Characters below 0x80 are replaced only where the table holds a non-null
                        // entry for them. U+2028 and U+2029 are always escaped. Every other
                        // non-ASCII character stays as written.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else if (ch == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        // last marks the first character not yet written. The pending run from
                        // last up to index is flushed in one call before the replacement, and then
                        // last moves past the replaced character.
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, value)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    // Flushes the run of characters after the final replacement. For a name with
                    // no replacements, this is the whole string.
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, value)
                    }
                    buffer.writeByte(34)
                    // Dropping the opening quote leaves the escaped name followed by its closing
                    // quote. For example, ab is written as "ab" and stored as ab".
                    buffer.readByte()
                    encoded[i] = buffer.readByteString(buffer.size)
                }
                val names = input.clone()
                // The array is cloned, so later changes to the caller's array do not alter the
                // names kept in the holder.
                return TaggedHolder(22, names, ByteStringOptions.of(encoded))
            } catch (exception: IOException) {
                // An IOException from the buffer is rethrown as an AssertionError, so callers
                // neither declare nor catch it.
                throw AssertionError(exception)
            }
        }

// Library copy of Glide GroupedLinkedMap (TaggedHolder kind 15; put, removeLast, takeRecycled, toString; its caller is a copy of Glide's LruArrayPool), out of the build: the build uses the library itself.
    override fun toString(): String {
        // Kind 15 walks the circular list from head.next back to head, printing each key with its
        // value count. Keys holding 3 and 0 values give GroupedLinkedMap( {k1:3}, {k2:0} ), and an
        // empty map gives GroupedLinkedMap(  ). Other kinds use the default text.
        return when (this.kind) {
            15 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = this.primary as LinkedNode
                // Relies on head always having a next link, which is head itself when the list is
                // empty.
                var current = head.next!!
                var hasData = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next!!
                    hasData = true
                }
                if (hasData) {
                    // Removes the trailing comma and space that follow the last entry.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * A new key gets its own node, while an existing key's node keeps its place. In that case the
     * passed key is released, because the map already holds an equal one. The value is appended to
     * the node's list, and since takes pop from the end, values for a key come back last-in
     * first-out.
     */
    fun put(key: Poolable, value: Any?) {
        val map = this.secondary as HashMap<Any?, LinkedNode>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedNode(key)
            entry.prev = entry
            // a new key is linked in just before the head, at the tail
            val head = this.primary as LinkedNode
            // Splices the node between the old tail and head. With head<->A, adding B gives the
            // order head, A, B, head.
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev!!.next = entry
            map[key] = entry
        } else {
            key.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    /**
     * Walks from the tail, where the least recently taken keys sit, toward head and pops the last
     * value of the first node that has one. Reaching head means nothing is pooled, so the method
     * returns null.
     */
    fun removeLast(): Any? {
        val head = this.primary as LinkedNode
        var node = head.prev!!
        while (true) {
            val reachedHead = node == head
            val key = node.key
            var result: Any? = null
            if (reachedHead) {
                return null
            }
            val size = node.values?.size ?: 0
            if (size > 0) {
                result = node.values!!.removeAt(size - 1)
            }
            if (result != null) {
                return result
            }
            // an emptied entry is unlinked and its key dropped
            val prev = node.prev!!
            prev.next = node.next
            node.next!!.prev = prev
            (this.secondary as HashMap<Any?, LinkedNode>).remove(key)
            (key as Poolable).release()
            // The unlink does not change node.prev, so it still leads to the next candidate toward
            // head.
            node = node.prev!!
        }
    }

    /**
     * The key's node is moved to just after head, making it most recently used, so removeLast
     * reaches it last. Its last value is then popped, or null is returned when it has none. A key
     * seen for the first time stays mapped and linked with no values until removeLast drops it.
     */
    fun takeRecycled(key: Poolable): Any? {
        val map = this.secondary as HashMap<Any?, LinkedNode>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedNode(key)
            map[key] = entry
        } else {
            // An equal key already sits in the map, so the passed one is released instead of being
            // stored.
            key.release()
        }
        // the entry is moved to right after the head
        val prev = entry.prev!!
        prev.next = entry.next
        entry.next!!.prev = prev
        val head = this.primary as LinkedNode
        entry.prev = head
        entry.next = head.next
        entry.next!!.prev = entry
        entry.prev!!.next = entry

        val size = entry.values?.size ?: 0
        return if (size > 0) {
            entry.values!!.removeAt(size - 1)
        } else {
            null
        }
    }

// Library copy of Compose ui-text GraphemeClusterSegmentFinderApi29 (TaggedHolder nextOffset, previousOffset, nextOffsetIfNotLast, previousOffsetIfNotFirst), out of the build: the build uses the library itself.
    override fun nextOffset(cursorPosition: Int): Int {
        // Option 0 is Paint.CURSOR_AFTER. The whole text is the context and the direction is
        // left-to-right, so the result is the next grapheme boundary after cursorPosition, or -1
        // when the platform finds none.
        val paint = this.secondary as TextPaint
        val text = this.primary as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, cursorPosition, 0)
    }

    /**
     * Option 2 is Paint.CURSOR_BEFORE, so this returns the boundary before cursorPosition, or -1.
     */
    override fun previousOffset(cursorPosition: Int): Int {
        val paint = this.secondary as TextPaint
        val text = this.primary as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, cursorPosition, 2)
    }

    /**
     * Returns the next boundary only when yet another boundary follows it. If next is the text's
     * final boundary, the second lookup yields -1 and so does this method.
     */
    override fun nextOffsetIfNotLast(cursorPosition: Int): Int {
        val paint = this.secondary as TextPaint
        val text = this.primary as CharSequence
        val next = paint.getTextRunCursor(text, 0, text.length, false, cursorPosition, 0)
        if (next == -1 || (this.secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, next, 0) == -1) {
            return -1
        }
        return next
    }

    /**
     * Mirrors nextOffsetIfNotLast backwards: the previous boundary is returned only if one more
     * exists before it.
     */
    override fun previousOffsetIfNotFirst(cursorPosition: Int): Int {
        val paint = this.secondary as TextPaint
        val text = this.primary as CharSequence
        val previous = paint.getTextRunCursor(text, 0, text.length, false, cursorPosition, 2)
        if (previous == -1 || (this.secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, previous, 2) == -1) {
            return -1
        }
        return previous
    }

// Library copy of Ktor client logging's Android logger (TaggedHolder kind 29; constructor(logClass, fallback), log), out of the build: the build uses the library itself.
    constructor(logClass: Class<*>, fallback: MultiRoleHandler2) {
        // Looks up i(String, String) on logClass once, at construction. If the lookup fails for
        // any reason, secondary stays null and every message goes to the fallback.
        this.kind = 29
        this.primary = fallback
        var method: Method? = null
        try {
            // getDeclaredMethod matches only methods declared on logClass itself, not inherited
            // ones.
            method = logClass.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (e: Throwable) {
            // without the method every message goes to the fallback
        }
        this.secondary = method
    }

    override fun log(message: String) {
        val logger = this.primary as MultiRoleHandler2
        val pattern = this.secondary as Method?
        if (pattern == null) {
            logger.log(message)
            return
        }
        try {
            // The null receiver means the call works only if the method is static. The tag passed
            // is always Ktor Client.
            pattern.invoke(null, "Ktor Client", message)
        } catch (e: Throwable) {
            // A message on which the reflective call throws is passed to the fallback instead.
            logger.log(message)
        }
    }

// Library copy of Compose foundation LazyLayoutItemReusePolicy (TaggedHolder kind 25; constructor(keys), prune as getSlotsToRetain, sameKey as areCompatible), out of the build: the build uses the library itself.
    constructor(keys: ComposableLambdaCache) {
        // primary maps an item to its key, and secondary counts elements per key during prune.
        this.kind = 25
        this.primary = keys
        this.secondary = ObjectCountMap()
    }

    /**
     * Counts are cleared first, so each pass starts from zero. Walking the set in order, an
     * element is kept until seven share its key, and every later one with that key is removed. For
     * example, with nine elements keyed K, the first seven raise the count to 7 and the eighth and
     * ninth are removed.
     */
    override fun prune(holder: MapHolder) {
        val counts = this.secondary as ObjectCountMap
        counts.clear()
        val set = holder.set as OrderedSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // walks the set in order and drops an element once seven earlier ones share its key
        while (index != Int.MAX_VALUE) {
            // The next index is taken from bits 31 to 61 of the link word before any removal, so
            // removing the current element does not break the walk. The value Int.MAX_VALUE ends
            // it.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (this.primary as ComposableLambdaCache).keyOf(element)
            val slot = counts.indexOf(key)
            val count = if (slot >= 0) {
                counts.values[slot]
            } else {
                0
            }
            if (count == 7) {
                holder.remove(element)
            } else {
                counts.setCount(count + 1, key)
            }
            index = next
        }
    }

    /**
     * Two items are interchangeable when keyOf returns equal keys for them.
     */
    override fun sameKey(oldItem: Any?, newItem: Any?): Boolean {
        val ids = this.primary as ComposableLambdaCache
        return ids.keyOf(oldItem) == ids.keyOf(newItem)
    }

// Library copy of androidx.sqlite ProcessLock (TaggedHolder kind 0; constructor(filename), lock), out of the build: the build uses the library itself.
    constructor(filename: String) {
        this.kind = 0
        // The lock lives in a sibling file named after filename with .lck appended.
        this.primary = StringHelpers.concat(filename, ".lck")
    }

    /**
     * Only the first successful call opens the file. Once secondary holds the channel, later calls
     * return at once. Missing parent directories are created, FileOutputStream creates or
     * truncates the file, and FileChannel.lock blocks until the lock is granted.
     */
    @Throws(IOException::class)
    fun lock() {
        val target = this.primary as String
        if (this.secondary == null) {
            try {
                val file = File(target)
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking, so the catch block can close it if locking
                // fails.
                this.secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                (this.secondary as FileChannel?)?.close()
                // Clearing secondary after a failure lets a later call try again. The cause is
                // wrapped in an IllegalStateException that carries the lock path.
                this.secondary = null
                throw IllegalStateException(StringHelpers.joinThree("Unable to lock file: '", target, "'."), e)
            }
        }
    }

// Library copy of androidx.fragment FragmentAnim.AnimationOrAnimator (TaggedHolder kind 2; its two constructors), out of the build: the build uses the library itself.
    constructor(animation: Animation) {
        // Exactly one of primary and secondary is set: primary for a view Animation, secondary for
        // an Animator.
        this.kind = 2
        this.primary = animation
        this.secondary = null
    }

    constructor(animator: Animator) {
        this.kind = 2
        this.primary = null
        // The single Animator is wrapped in a new AnimatorSet, where it is played alone.
        val set = AnimatorSet()
        this.secondary = set
        set.play(animator)
    }

// Library copy of androidx.core GradientColorInflaterCompat.ColorStops (TaggedHolder kind 12; its three constructors), out of the build: the build uses the library itself.
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        // Colors and positions are copied pairwise. The size comes from colors, so positions needs
        // at least as many entries, and each entry must be an Int or a Float respectively, or the
        // cast fails.
        this.kind = 12
        val size = colors.size
        this.primary = IntArray(size)
        this.secondary = FloatArray(size)
        for (i in 0 until size) {
            (this.primary as IntArray)[i] = colors[i] as Int
            (this.secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    constructor(startColor: Int, endColor: Int) {
        this.kind = 12
        this.primary = intArrayOf(startColor, endColor)
        // Two colors are placed at the ends, at 0 and 1.
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 12
        this.primary = intArrayOf(startColor, centerColor, endColor)
        // The center color sits halfway, at 0.5, between the two ends.
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

// Library copy of Compose foundation LazyLayoutScrollDeltaBetweenPasses (TaggedHolder kind 26; its constructor(kind) branch, updateScrollDeltaForApproach as animateTo), out of the build: the build uses the library itself.
            26 -> {
                // The animation state starts at 0f, with Long.MIN_VALUE in both time slots and the
                // running flag false.
                val converter = FloatConverters.FLOAT
                val initialValue = 0.0f
                this.secondary = ComposeHelpers3(
                    converter,
                    initialValue,
                    converter.toVector.invoke(initialValue) as VectorValue,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }

    /**
     * Deltas at or below the drag threshold, converted to pixels, are ignored. Otherwise the
     * current animated value is read inside a new snapshot and any job stored in primary is
     * cancelled. The state is then rebuilt from that value, and a new job launched on owner is
     * kept in primary so the next call can cancel it.
     */
    fun animateTo(targetValue: Float, density: PixelDensity, owner: TaskScope) {
        if (targetValue <= density.toPx(DragDefaults.threshold)) {
            return
        }
        val prev = ComposeRuntime.currentSnapshot()
        val prevReadObserver = prev?.readObserver()
        val newSnapshot = ComposeRuntime.enterSnapshot(prev)
        try {
            val current = (((this.secondary as ComposeHelpers3).valueState as ValueState).getValue() as Number).toFloat()
            val existingJob = this.primary as Job3?
            existingJob?.cancel(null)
            val existing = this.secondary as ComposeHelpers3
            if (existing.isRunning) {
                // A running animation continues from current minus target. For example, current 5
                // and target 20 give a start of -15, with velocity reset to 0.
                this.secondary = ComposeUiUtils2.copyWith(existing, current - targetValue, 0.0f, 30)
            } else {
                // An idle animation starts from the negated target, so a target of 20 starts at
                // -20.
                this.secondary = ComposeHelpers3(FloatConverters.FLOAT, -targetValue, null, 60)
            }
            this.primary = owner.launch(block = InitialLoadAction(this, null, 17) as suspend CoroutineScope.() -> Unit)
        } finally {
            // Restoring in finally puts the previous snapshot and read observer back even if
            // reading or launching throws.
            ComposeRuntime.restoreSnapshot(prev, newSnapshot, prevReadObserver)
        }
    }


// Library copy of Room InvalidationLiveDataContainer (TaggedHolder kind 21; constructor(database): the database and the identity set of live data), out of the build: the build uses the library itself.
    constructor(database: AppDatabase) {
        this.kind = 21
        this.primary = database
        // Live data are held in a set keyed by identity, so two objects that are equal by equals
        // are still kept apart.
        this.secondary = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }
