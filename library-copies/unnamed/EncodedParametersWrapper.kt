package unnamed

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Library copy of Ktor UrlDecodedParametersBuilder (decodes/encodes names and values around an encoded ParametersBuilder; supertype ParameterValuesBuilder), out of the build: the build uses the library itself.
    ParameterValuesBuilder {
    public constructor(encodedParametersBuilder: ParameterValuesBuilder) {
        delegate = encodedParametersBuilder
        // The flag mirrors the wrapped builder's case-insensitivity, and isCaseInsensitive reports
        // it back.
        enabled = encodedParametersBuilder.isCaseInsensitive()
    }

    /**
     * Decodes the whole wrapped builder on every call, and the result is not kept.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> =
        (ParameterDecoding.decodeParameters(delegate as ParameterValuesBuilder) as DecodedParameters).entries()

    override fun isCaseInsensitive(): Boolean =
        enabled

    /**
     * Keys are stored encoded, so the name is encoded the same way before the lookup and each
     * stored value is decoded on the way out. A null result from the builder passes through as
     * null.
     */
    override fun getAll(name: String): List<String>? =
        (delegate as ParameterValuesBuilder).getAll(ThemeProvider.encodeParameter(name, false))
            ?.map { value -> ThemeProvider.decodeQueryComponent(0, 0, 11, value) }

    override fun clear() {
        val c = delegate as ParameterValuesBuilder
        c.clear()
    }

    override fun contains(name: String): Boolean =
        (delegate as ParameterValuesBuilder).contains(ThemeProvider.encodeParameter(name, false))

    /**
     * Both name and values are encoded before they reach the builder. contains, getAll and names
     * find the name only because they encode it with the same second argument, false.
     */
    override fun appendAll(name: String, values: List<String>) {
        val c = delegate as ParameterValuesBuilder
        c.appendAll(
            ThemeProvider.encodeParameter(name, false),
            values.map { ThemeProvider.encodeParameter(it, true) }
        )
    }

    override fun isEmpty(): Boolean =
        (delegate as ParameterValuesBuilder).isEmpty()

    override fun names(): Set<String> =
        (delegate as ParameterValuesBuilder).names()
            .map { value -> ThemeProvider.decodeQueryComponent(0, 0, 15, value) }
            .toSet()


// Library copy of Material BottomSheetBehavior's window-insets listener (InsetsListener.applyInsets), out of the build: the build uses the library itself.
    InsetsListener,
    /**
     * Side padding is rebuilt from the snapshot plus the current insets, not from the view's
     * current padding, so repeated calls do not stack the insets.
     */
    override fun applyInsets(
        view: View,
        insets: WindowInsetsWrapper,
        padding: PaddingSnapshot,
    ): WindowInsetsWrapper {
        val impl = insets.impl
        val systemInsets = impl.insets(519)
        val gestureInsets = impl.insets(32)
        val behavior = delegate as BottomSheetBehavior<*>
        val paddingBottomInsets = behavior.o
        behavior.w = systemInsets.top
        // 1 is View.LAYOUT_DIRECTION_RTL. In RTL, end padding feeds the left side and start
        // padding the right. For example, with padding.end = 8 and a left inset of 24, the left
        // padding becomes 32.
        val isRtl = view.layoutDirection == 1
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (paddingBottomInsets) {
            behavior.v = insets.systemBottomInset()
            paddingBottom = behavior.v + padding.bottom
        }
        if (behavior.p) {
            paddingLeft = (if (isRtl) padding.end else padding.start) + systemInsets.left
        }
        if (behavior.q) {
            paddingRight = (if (isRtl) padding.start else padding.end) + systemInsets.right
        }
        // Margins are only written when they differ, and layoutParams is reassigned only on a
        // change, because that assignment requests a new layout.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top
            changed = true
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        // Top padding is kept as it is.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handleGestures = enabled
        if (handleGestures) {
            behavior.m = gestureInsets.bottom
        }
        // The insets are returned unchanged either way. behavior.P() runs only when at least one
        // of the two flags is set.
        if (!paddingBottomInsets && !handleGestures) {
            return insets
        }
        behavior.P()
        return insets
    }


// Library copy of Apollo 3 ObjectAdapter (buffered fromJson/toJson; ResponseAdapter1), out of the build: the build uses the library itself.
    ResponseAdapter1<Any?>,
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // When buffering, the whole object is read into a map first.
        val source: JsonReader = if (enabled) {
            if (reader is MapJsonReader1) {
                reader
            } else {
                val token = reader.peek()
                if (token != JsonToken1.BEGIN_OBJECT) {
                    throw IllegalStateException(
                        "Failed to buffer json reader, expected `BEGIN_OBJECT` but found `" + token + "` json token"
                    )
                }
                // The original path is carried into the map reader so it reports the same
                // position.
                val path = reader.getPath()
                val root = JsonReaders1.readAny(reader) as Map<String, Any?>
                MapJsonReader1(root, path)
            }
        } else {
            reader
        }
        // beginObject and endObject are handled here, so the delegate reads only the fields inside
        // the object.
        source.beginObject()
        val result = (delegate as ResponseAdapter1<Any?>).fromJson(source, customScalarAdapters)
        source.endObject()
        return result
    }

    /**
     * With the flag set and a streaming writer, the fields are first collected in a map writer and
     * then copied over in one go. A map writer is written to directly, so nested wrappers do not
     * buffer twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val adapter = delegate as ResponseAdapter1<Any?>
        if (enabled && writer !is MapJsonWriter1) {
            val buffer = MapJsonWriter1()
            buffer.beginObject()
            adapter.toJson(buffer, customScalarAdapters, value)
            buffer.endObject()
            JsonWriters1.writeAny(writer, buffer.root())
            return
        }
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, value)
        writer.endObject()
    }


// Library copy of Apollo 4 ObjectAdapter (buffered fromJson/toJson; Adapter), out of the build: the build uses the library itself.
    Adapter<Any?>,
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val adapter = delegate as Adapter<Any?>
        if (enabled && writer !is MapJsonWriter2) {
            val buffer = MapJsonWriter2()
            buffer.beginObject()
            adapter.toJson(buffer, customScalarAdapters, value)
            buffer.endObject()
            JsonWriters2.writeAny(writer, buffer.root())
            return
        }
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // When buffering, the whole object is read into a map first.
        val source: JsonReader = if (enabled) {
            if (reader is MapJsonReader2) {
                reader
            } else {
                val token = reader.peek()
                if (token != JsonToken2.BEGIN_OBJECT) {
                    throw IllegalStateException(
                        "Failed to buffer json reader, expected `BEGIN_OBJECT` but found `" + token + "` json token"
                    )
                }
                val path = reader.getPath()
                val root = JsonReaders2.readAny(reader) as Map<String, Any?>
                MapJsonReader2(path, root)
            }
        } else {
            reader
        }
        source.beginObject()
        try {
            val result = (delegate as Adapter<Any?>).fromJson(source, customScalarAdapters)
            source.endObject()
            return result
        } catch (e: ApolloGraphQLException) {
            // Skip the rest of the object so the reader stays consistent.
            while (source.hasNext()) {
                source.nextName()
                source.skipValue()
            }
            source.endObject()
            throw e
        }
    }


// Library copy of AndroidX core TextDirectionHeuristicsCompat's first-strong heuristic (isRtl), out of the build: the build uses the library itself.
    public constructor(algorithm: TextDirectionAlgorithm?, enabled: Boolean) {
        delegate = algorithm
        this.enabled = enabled
    }

    /**
     * Requires 0 <= count <= text.length, else IllegalArgumentException. The first strongly
     * directional character among the first count characters decides. Without an algorithm, or
     * when none is found, the flag is the answer. For example, "12 abc" with count 6 gives false
     * at 'a'.
     */
    public fun isRtl(count: Int, text: CharSequence?): Boolean {
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = delegate as TextDirectionAlgorithm?
        if (algorithm == null) {
            return isEnabled()
        }
        // 0: right-to-left, 1: left-to-right, 2: not decided yet.
        var state = 2
        var i = 0
        while (i < count && state == 2) {
            state = when (Character.getDirectionality(text[i]).toInt()) {
                // These are Character directionality codes. 0, 14 and 15 are left-to-right and its
                // embedding and override. 1, 2, 16 and 17 are right-to-left, Arabic letter, and
                // right-to-left embedding and override.
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            i++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }


// Library copy of kotlinx.serialization json Composer (indent/nextItem/nextItemIfNotFirst/unIndent/space and the print* writers over the JSON string writer), out of the build: the build uses the library itself.
    public constructor(writer: AlertDialogBuilder) {
        delegate = writer
        enabled = true
    }

    public fun markUnchanged() {
        enabled = false
    }

    public fun disable() {
        enabled = false
    }

    public fun printByte(value: Byte) {
        (delegate as AlertDialogBuilder).append(value.toLong().toString())
    }

    public fun printChar(value: Char) {
        val writer = delegate as AlertDialogBuilder
        writer.ensureCapacity(writer.position, 1)
        (writer.data as CharArray)[writer.position++] = value
    }

    public fun printInt(value: Int) {
        (delegate as AlertDialogBuilder).append(value.toLong().toString())
    }

    public fun printLong(value: Long) {
        (delegate as AlertDialogBuilder).append(value.toString())
    }

    public fun printString(v: String) {
        (delegate as AlertDialogBuilder).append(v)
    }

    public fun printShort(value: Short) {
        (delegate as AlertDialogBuilder).append(value.toLong().toString())
    }

    /**
     * Writes the value in double quotes. The fast path copies it raw and then scans it. For
     * example, "ab" at position 10 puts quotes at 10 and 13 and leaves position at 14.
     */
    public fun printQuoted(value: String) {
        val writer = delegate as AlertDialogBuilder
        // Room for the value plus both quotes.
        writer.ensureCapacity(writer.position, value.length + 2)
        val chars = writer.data as CharArray
        val quoteIndex = writer.position
        val start = quoteIndex + 1
        chars[quoteIndex] = '"'
        val length = value.length
        value.toCharArray(chars, start, 0, length)
        val end = length + start
        for (index in start until end) {
            val ch = chars[index]
            val markers = JsonEscapes.escapeMarkers
            // Only characters below the table size can need escaping, and all others are copied as
            // they are.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Rewrite the rest of the value from here on, escaping where the table asks for it.
                var pos = index
                // Writing restarts at the first character that needs escaping and overwrites the
                // raw copy from there. Capacity is checked again for each character, because
                // escapes make the output longer.
                for (sourceIndex in index - start until value.length) {
                    writer.ensureCapacity(pos, 2)
                    val charAt = value[sourceIndex]
                    val table = JsonEscapes.escapeMarkers
                    if (charAt.code < table.size) {
                        val marker = table[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 takes a full escape string from escapeStrings. Any other
                            // nonzero marker is written as a backslash followed by the marker as a
                            // char.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscapes.escapeStrings[charAt.code]
                                writer.ensureCapacity(pos, escaped.length)
                                escaped.toCharArray(writer.data as CharArray, pos, 0, escaped.length)
                                pos = escaped.length + pos
                                writer.position = pos
                                continue
                            }
                            val buffer = writer.data as CharArray
                            buffer[pos] = '\\'
                            buffer[pos + 1] = marker.toInt().toChar()
                            pos += 2
                            writer.position = pos
                            continue
                        }
                    }
                    (writer.data as CharArray)[pos] = charAt
                    pos++
                }
                writer.ensureCapacity(pos, 1)
                (writer.data as CharArray)[pos] = '"'
                writer.position = pos + 1
                return
            }
        }
        chars[end] = '"'
        writer.position = end + 1
    }

    public fun space() {
    }

    public fun unindent() {
    }

// Library copy of Glide ResourceRecycler (recycles now, or posts to the main-thread handler while already recycling), out of the build: the build uses the library itself.
    /**
     * The lock is held while the task runs, so other threads wait. Only a dispatch made from
     * inside the running task, on the same thread, sees the flag and is posted as message 1.
     */
    @Synchronized
    public fun dispatch(task: QueuedTask) {
        // While a task runs, further tasks are posted to the handler instead of running nested.
        if (enabled) {
            (delegate as Handler).obtainMessage(1, task).sendToTarget()
        } else {
            enabled = true
            task.execute()
            enabled = false
        }
    }

