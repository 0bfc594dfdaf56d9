// Library copy of Ktor's kotlinx-serialization JSON extension (KotlinxSerializationJsonExtensions: Flow to JSON array, Sequence decoding); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import io.ktor.serialization.JsonConvertException
import java.nio.charset.Charset

public class Encoder2(public val format: t9a) {
    public val bufferCache: MutableMap<Charset, ByteChunks> = mutableMapOf()

    // Writes the cached leading bytes, every collected element, then the cached trailing bytes.
    public suspend fun convertChunks(chunks: ec8, chunkSerializer: efa, charset: Charset, sink: OutputSink) {
        // One ByteChunks is built per charset on first use and reused by every later call with
        // that charset.
        val buffered = bufferCache.getOrPut(charset) { ByteChunks(charset) }
        sink.writeBuffer(buffered.buffer, buffered.buffer.size)
        // Elements go to the same sink, after the leading bytes and before the trailing bytes.
        chunks.e(ChunkEmitter(sink, buffered, this, chunkSerializer, charset))
        val closeBytes = buffered.bytes
        sink.writeBuffer(closeBytes, closeBytes.size)
    }

    // Only UTF-8 content requested as a Sequence is decoded here; anything else yields null.
    public suspend fun deserializeSequence(charset: Charset, typeInfo: CoroutineContextHolder, streamProvider: FailableTask): Any? {
        return if (charset == Charsets.UTF_8 && typeInfo.kClass == Sequence::class) {
            try {
                g4i.K(r66.c) { deserialize(streamProvider, typeInfo, format) }
            } catch (cause: Throwable) {
                // Any decoding failure becomes a JsonConvertException that keeps the original
                // cause.
                throw JsonConvertException("Illegal input: " + cause.message, cause)
            }
        } else null
    }
}
