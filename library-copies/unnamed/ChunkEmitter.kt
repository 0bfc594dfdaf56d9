// Library copy of Ktor KotlinxSerializationJsonExtensions' JSON-array element collector; only the Encoder2 copy names it, out of the build: the build uses the library itself.
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

internal class ChunkEmitter<T>(
    private val sink: OutputSink,
    private val chunks: JsonSeparators,
    private val encoder: SerializationConverter,
    private val item: Serializer,
    private val charset: Charset,
) : FlowCollector<T> {
    /**
     * Items emitted so far; it goes negative once it passes Int.MAX_VALUE, which emit rejects.
     */
    private var count = 0

    override suspend fun emit(value: T) {
        // Position of the emitted item; a separator goes before every item but the first
        val index = count++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        if (index > 0) {
            val separator = chunks.comma
            ComposeHelpers.write(sink, separator, separator.size)
        }
        // Each item becomes JSON text, then bytes in the charset, and is flushed right after.
        val bytes = ComposeHelpers2.encodeString(encoder.format.encodeToString(item, value), charset)
        ComposeHelpers.write(sink, bytes, bytes.size)
        (sink as PendingFetch).flush()
    }
}
