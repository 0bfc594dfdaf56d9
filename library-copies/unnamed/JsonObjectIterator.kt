// Library copy of kotlinx.serialization's JsonIteratorWsSeparated (decodeToSequence's whitespace-separated iterator: a StreamingJsonDecoder per element over one shared lexer); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class JsonObjectIterator(
    private val json: Json,
    private val lexer: JsonBufferLexer,
    private val deserializer: Serializer<Any>
) : Iterator<Any> {

    override fun hasNext(): Boolean {
        // Peeks without consuming; 10 is the end-of-input token kind.
        return lexer.peekNextToken() != 10.toByte()
    }

    override fun next(): Any {
        // A new decoder per element, all sharing one lexer, so each call continues where the last
        // stopped.
        val decoder = StreamingJsonDecoder(json, WriteMode.OBJ, lexer, deserializer.descriptor, null)
        return decoder.decodeSerializableValue(deserializer)
    }

}
