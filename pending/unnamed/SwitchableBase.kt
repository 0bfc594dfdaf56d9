/*
 * A base for several unrelated helpers that share two untyped fields, first and second, whose
 * meaning is fixed by the constructor and recorded in kind. Kind 6 holds header content and its
 * parameters, for lookup and formatting. Kind 4 holds a context for menu wrapping, kind 3
 * activation and tracker state, kind 2 a context holder for receiver registration, and kind 1 a
 * reusable two-int range. Any other int kind holds an event flow. Each method casts the fields for
 * one kind, so calling it on another kind throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy

abstract class SwitchableBase {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 1 keeps one two-element array that range fills on each call. Every other int kind
        // builds a flow that drops its oldest value when full. The writable flow goes in first and
        // a read-only view in second.
        when (kind) {
            1 -> second = IntArray(2)
            else -> {
                val overflow = OverflowPolicy.DROP_OLDEST
                val flow = EventFlows.create(0, 2, overflow)
                first = flow
                second = ReadOnlyEventFlow(flow)
            }
        }
    }

    constructor(content: String, parameters: List<HeaderValueParameter>) {
        kind = 6
        first = content
        second = parameters
    }

    constructor(context: Context) {
        kind = 4
        first = context
    }

    constructor(source: TrackerSource) {
        kind = 3
        // Both state objects receive this instance.
        first = ActivationState(this, 0)
        second = TrackerState(this, source)
    }

    constructor(holder: ContextHolder) {
        kind = 2
        second = holder
    }

    open fun unregister() {
        val receiver = first as ReceiverProxy?
        if (receiver != null) {
            try {
                (second as ContextHolder).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            // The field is cleared even when unregistering failed, so the next register builds a
            // new proxy.
            first = null
        }
    }

    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        // Wrappers are cached per item in a map created on first use, so the same item always gets
        // the same wrapper. Other items, including null, are returned unchanged.
        if (item is CompatMenuItem) {
            if ((second as CompactMap?) == null) {
                second = CompactMap(0)
            }
            var wrapped = (second as CompactMap).get(item) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapper(first as Context, item)
                (second as CompactMap).put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    open fun range(start: Int, end: Int): IntArray? {
        // Negative or equal bounds give null, and start may exceed end. The same array is returned
        // each time, so a later call overwrites an earlier result.
        if (start >= 0 && end >= 0 && start != end) {
            val segment = second as IntArray
            segment[0] = start
            segment[1] = end
            return segment
        }
        return null
    }

    open fun isActive(): Boolean {
        // The helper is active only when both the activation state and the tracker state allow it.
        return (first as ActivationState).active && (second as TrackerState).enabled
    }

    open fun beforeUpdate() {}

    open fun onTrackerEvent(event: TrackerEvent) {}

    open fun afterUpdate() {}

    open fun parameter(name: String): String? {
        @Suppress("UNCHECKED_CAST")
        val parameters = second as List<HeaderValueParameter>
        // Names are compared without regard to case, and the first match wins. If nothing matches,
        // the result is null.
        for (index in 0..parameters.lastIndex) {
            val parameter = parameters[index]
            if (parameter.name.equals(name, ignoreCase = true)) {
                return parameter.value
            }
        }
        return null
    }

    open fun tryPublish(value: Any?): Boolean {
        // tryEmit does not suspend, and its result is returned as is.
        return (first as MutableSharedFlow<Any?>).tryEmit(value)
    }

    override fun toString(): String {
        when (kind) {
            6 -> {
                var content = first as String
                @Suppress("UNCHECKED_CAST")
                val parameters = second as List<HeaderValueParameter>
                // With no parameters, the content is returned alone.
                if (!parameters.isEmpty()) {
                    var size = 0
                    for (parameter in parameters) {
                        // Each parameter adds its name, its value and 3 characters for "; " and
                        // "=". Quoting can exceed this estimate, in which case the builder grows.
                        size += parameter.value.length + parameter.name.length + 3
                    }
                    val builder = StringBuilder(content.length + size)
                    builder.append(content)
                    for (index in 0..parameters.lastIndex) {
                        val parameter = parameters[index]
                        builder.append("; ")
                        builder.append(parameter.name)
                        builder.append("=")
                        val value = parameter.value
                        // An empty value is always quoted and is written as two quote characters.
                        var mustQuote = value.isEmpty()
                        if (!mustQuote) {
                            // A value that is already one quoted string is written as it is.
                            var alreadyQuoted = false
                            // In "ab" wrapped in quotes, the first inner search finds the closing
                            // quote, so the value is kept as it is. In "a"b" the quote after a has
                            // no backslash before it, so the value is checked further.
                            if (value.length >= 2 && value.first() == '"' && value.last() == '"') {
                                alreadyQuoted = true
                                var start = 1
                                do {
                                    val quoteIndex = value.indexOf('"', start)
                                    if (quoteIndex == value.lastIndex) {
                                        break
                                    }
                                    var slashes = 0
                                    var slashIndex = quoteIndex - 1
                                    // The backward walk stops at the opening quote at the latest,
                                    // so it never goes below index 0.
                                    while (value[slashIndex] == '\\') {
                                        slashes++
                                        slashIndex--
                                    }
                                    // An unescaped inner quote ends the quoted string early.
                                    if (slashes % 2 == 0) {
                                        alreadyQuoted = false
                                        break
                                    }
                                    start = quoteIndex + 1
                                } while (start < value.length)
                            }
                            if (!alreadyQuoted) {
                                for (ch in value) {
                                    // Otherwise, quoting is needed only if some character is in
                                    // the separator set.
                                    if (ch in HeaderValueChars.separators) {
                                        mustQuote = true
                                        break
                                    }
                                }
                            }
                        }
                        // Quoted output escapes tab, newline, carriage return, quote and
                        // backslash, so a"b becomes "a\"b".
                        if (mustQuote) {
                            val escaped = StringBuilder("\"")
                            for (ch in value) {
                                when (ch) {
                                    '\t' -> escaped.append("\\t")
                                    '\n' -> escaped.append("\\n")
                                    '\r' -> escaped.append("\\r")
                                    '"' -> escaped.append("\\\"")
                                    '\\' -> escaped.append("\\\\")
                                    else -> escaped.append(ch)
                                }
                            }
                            builder.append(escaped.append("\"").toString())
                        } else {
                            builder.append(value)
                        }
                    }
                    content = builder.toString()
                }
                return content
            }
            else -> return super.toString()
        }
    }

    /**
     * register always unregisters first, so the receiver is never registered twice. Because
     * unregister clears first, a fresh proxy is made each time. A filter with no actions leaves
     * nothing registered.
     */
    open fun register() {
        unregister()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if ((first as ReceiverProxy?) == null) {
            first = ReceiverProxy(this, 1)
        }
        (second as ContextHolder).context.registerReceiver(first as ReceiverProxy, filter)
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun following(offset: Int): IntArray?

    abstract fun count(): Int

    abstract fun update()

    abstract fun reset()

    abstract fun preceding(offset: Int): IntArray?
}
