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
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            // The parent manager's callbacks run first, marked recursive, then the callbacks
            // registered here. The same order holds in every dispatch method.
            parent.parentFragmentManager.p.dispatchOnFragmentActivityCreated(fragment, savedInstanceState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            holder.callback.onFragmentActivityCreated(host, fragment, savedInstanceState)
        }
    }

    fun dispatchOnFragmentAttached(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        // The host's context is read before dispatch and passed to each callback.
        val context = host.x.c
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentAttached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            holder.callback.onFragmentAttached(host, fragment, context)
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
            holder.callback.onFragmentCreated(host, fragment, savedInstanceState)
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
            holder.callback.onFragmentDestroyed(host, fragment)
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
            holder.callback.onFragmentDetached(host, fragment)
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
            holder.callback.onFragmentPaused(host, fragment)
        }
    }

    fun dispatchOnFragmentPreAttached(fragment: Fragment, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val context = host.x.c
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentPreAttached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            holder.callback.onFragmentPreAttached(host, fragment, context)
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
            holder.callback.onFragmentPreCreated(host, fragment, savedInstanceState)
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
            holder.callback.onFragmentResumed(host, fragment)
        }
    }

    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, outState: Bundle, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentSaveInstanceState(fragment, outState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            holder.callback.onFragmentSaveInstanceState(host, fragment, outState)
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
            holder.callback.onFragmentStarted(host, fragment)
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
            holder.callback.onFragmentStopped(host, fragment)
        }
    }

    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?, recursive: Boolean) {
        val host = this.primary as FragmentManager
        val parent = host.z
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchOnFragmentViewCreated(fragment, view, savedInstanceState, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<CallbackHolder>
        for (holder in callbacks) {
            holder.callback.onFragmentViewCreated(host, fragment, view, savedInstanceState)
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
            holder.callback.onFragmentViewDestroyed(host, fragment)
        }
    }

// Library copy of Lottie JsonReader.Options.of (TaggedHolder companion quote; its callers are copies of Lottie's parsers), out of the build: the build uses the library itself.
        // JSON-quotes every name and keeps its encoded bytes for matching
        @JvmStatic
        fun quote(vararg input: String): TaggedHolder {
            // The names are copied, so later changes to the caller's vararg array do not reach the
            // holder.
            try {
                // Each entry is the escaped name and its closing quote. The opening quote is
                // written and then read off. For the name id the bytes are id".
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
                        // Only characters with a table entry below U+0080, and the line and
                        // paragraph separators, are escaped. All others are copied as they are.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else if (ch == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        // Unescaped runs are copied in one write, not one character at a time.
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, value)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, value)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    // Reading the full size empties the buffer, so the next name starts from
                    // nothing.
                    encoded[i] = buffer.readByteString(buffer.size)
                }
                val names = input.clone()
                return TaggedHolder(22, names, ByteStringOptions.of(encoded))
            } catch (exception: IOException) {
                throw AssertionError(exception)
            }
        }

// Library copy of Glide GroupedLinkedMap (TaggedHolder kind 15; put, removeLast, takeRecycled, toString; its caller is a copy of Glide's LruArrayPool), out of the build: the build uses the library itself.
    override fun toString(): String {
        return when (this.kind) {
            15 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = this.primary as LinkedNode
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
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    fun put(key: Poolable, value: Any?) {
        val map = this.secondary as HashMap<Any?, LinkedNode>
        var entry = map[key]
        // A new key gets a node and joins the tail of the list.
        if (entry == null) {
            entry = LinkedNode(key)
            entry.prev = entry
            // a new key is linked in just before the head, at the tail
            val head = this.primary as LinkedNode
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev!!.next = entry
            map[key] = entry
        } else {
            // The map already holds an equal key, so the incoming one is released.
            key.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        // Values for a key form a stack; removeLast and takeRecycled pop its last value.
        entry.values!!.add(value)
    }

    fun removeLast(): Any? {
        val head = this.primary as LinkedNode
        // Walks backward from the tail, the end farthest from the entries takeRecycled moves to
        // the front.
        var node = head.prev!!
        while (true) {
            val reachedHead = node == head
            val key = node.key
            var result: Any? = null
            if (reachedHead) {
                // Reaching the head means every entry was empty, so null is returned.
                return null
            }
            val size = node.values?.size ?: 0
            if (size > 0) {
                result = node.values!!.removeAt(size - 1)
            }
            // A null value counts the same as an empty entry and causes the unlink below.
            if (result != null) {
                return result
            }
            // an emptied entry is unlinked and its key dropped
            val prev = node.prev!!
            prev.next = node.next
            node.next!!.prev = prev
            (this.secondary as HashMap<Any?, LinkedNode>).remove(key)
            (key as Poolable).release()
            // The unlinked node still points to its old prev, so the walk goes on from there.
            node = node.prev!!
        }
    }

    fun takeRecycled(key: Poolable): Any? {
        val map = this.secondary as HashMap<Any?, LinkedNode>
        // A lookup with an unknown key still creates an entry and returns null.
        var entry = map[key]
        if (entry == null) {
            entry = LinkedNode(key)
            map[key] = entry
        } else {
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
