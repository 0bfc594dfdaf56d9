@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import integrity.IntegrityKeys
import kotlinx.serialization.KSerializer

// FlowHelpers' serialized-value dispatch (dispatchSerialized and its putSerialized/getSerialized entries), moved out of the
// companion unchanged as extensions: its operation selector reads the obfuscated IntegrityKeys (left as it is), and nothing
// outside calls these, so the rest of FlowHelpers can compile without them.
/** Reads or writes a serialized value in a key-value store; [operation] selects which. */
fun FlowHelpers.Companion.dispatchSerialized(operation: Int, vararg args: Any?): Any? {
    // The operation code is reduced modulo a value computed at run time, and only the
    // remainder picks the branch. A remainder of 1 reads, 2 writes, and any other
    // remainder does nothing and returns null. Callers pass fixed codes such as 39102 and
    // 60951, so changing the divisor changes which branch those codes reach.
    val selector = operation % (IntegrityKeys.modulusKey() xor 0x8ee9e2a7.toInt())
    if (selector != 1) {
        if (selector == 2) {
            val store = args[0] as KeyValueStore
            val key = args[1] as String
            val value = args[2]
            val serializer = args[3] as KSerializer<*>
            // The value is stored as the text that JsonCodecs produces with [serializer].
            // The read branch must decode with a matching serializer.
            store.put(key, JsonCodecs.instance.encode(serializer, value))
            return null
        }
    } else {
        val store = args[0] as KeyValueStore
        val key = args[1] as String
        val serializer = args[2] as KSerializer<*>
        val encoded = store.get(key)
        // A missing key returns null without calling the decoder. A caller cannot tell a
        // missing key from a stored value that decodes to null.
        if (encoded != null) {
            return JsonCodecs.instance.decode(serializer, encoded)
        }
    }
    return null
}

fun FlowHelpers.Companion.putSerialized(store: KeyValueStore, key: String, value: Any?, serializer: KSerializer<*>) {
    dispatchSerialized(39102, store, key, value, serializer)
}

fun FlowHelpers.Companion.getSerialized(store: KeyValueStore, key: String, serializer: KSerializer<*>): Any? =
    dispatchSerialized(60951, store, key, serializer)
