// Library copy of kotlinx.serialization.json.Json (the format: configuration, serializersModule, decodeFromJsonElement/decodeFromString, the Default instance); the app's two users (Platform, SerializerFactory) now name the library's Json.Default, only other copies name it, out of the build: the build uses the library itself.
package unnamed

/**
 * Format that encodes and decodes Kotlin objects as JSON.
 */
public abstract class AbstractJson internal constructor(
    public val configuration: JsonConfiguration,
    public final override val serializersModule: SerializerRegistry3
) : SerialFormat {

    internal val scratchBuffer: BackoffPolicy2 = BackoffPolicy2(16)

    /**
     * Deserializes the given [element] into a value of type [T] using [deserializer].
     */
    public fun <T> decodeFromJsonElement(deserializer: Serializer<T>, element: JsonElement): T {
        // Objects, arrays and primitives each get their own decoder. JsonNull shares the primitive
        // path.
        val input = when (element) {
            is JsonObjectElement -> DiscriminatorDecoder(this, element)
            is ElementList2 -> JsonListDecoder(this, element)
            is FormattedText, JsonNull -> JsonPrimitiveDecoder(this, element as Element2, null)
        }
        return input.decode(deserializer)
    }

    /**
     * Deserializes the given JSON [string] into a value of type [T] using a deserializer retrieved
     * from the [deserializer] parameter.
     */
    public fun <T> decodeFromString(deserializer: Serializer<T>, string: String): T {
        val lexer = createJsonSource(this, string)
        val input = StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor, null)
        val result = input.decode(deserializer)
        // Characters left after the value make decoding fail instead of being ignored.
        lexer.expectEndOfInput()
        return result
    }

    /**
     * Serializes the [value] into an equivalent JSON using the given [serializer].
     */
    public fun <T> encodeToString(serializer: Serializer<T>, value: T): String {
        val result = AlertDialogBuilder(0x06, false)
        // Reuse a pooled char buffer when one is available
        val pool = BufferPools.charArrays
        // The pool is shared, so taking an array and adjusting totalChars happen together under
        // its lock.
        val buffer = synchronized(pool) {
            @Suppress("UNCHECKED_CAST")
            val taken = (pool.arrays as ArrayDeque<CharArray>).removeLastOrNull()
            if (taken != null) {
                // totalChars counts the chars held in the pool, so it drops by the size of the
                // array taken.
                pool.totalChars -= taken.size
            }
            taken
        }
        // When the pool is empty, a fresh 128-char array is used.
        result.buffer = buffer ?: CharArray(128)
        try {
            encodeToWriter(this, result, serializer, value)
            return result.toString()
        } finally {
            // Runs even when encoding throws.
            result.release()
        }
    }

    /**
     * Shared instance with the built-in configuration.
     */
    public companion object Default : AbstractJson(
        JsonConfiguration(false, false, false, false, false, true, "    ", "type", false, true, DiscriminatorMode.POLYMORPHIC),
        EmptySerializerRegistry
    )
}
