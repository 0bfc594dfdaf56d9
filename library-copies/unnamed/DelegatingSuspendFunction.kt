// Library copy of Ktor content negotiation's converter-extension flow step (each registered converter extension deserializes the content for the charset and type); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.nio.charset.Charset

/**
 * Converts each collected value with the given charset, type and content and
 * passes the result on to the downstream collector.
 */
class DelegatingSuspendFunction(
    val downstream: ValueCollector,
    val charset: Charset,
    val typeInfo: TypeDescriptor,
    val content: ContentSource,
    val variant: Int
) : ValueCollector {

    /**
     * Variant 0 treats the value as a PayloadConverter and any other as a PayloadDecoder; a
     * mismatched value throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> downstream.emit((value as PayloadConverter).convert(charset, typeInfo, content))
            else -> downstream.emit((value as PayloadDecoder).decode(charset, typeInfo, content))
        }
    }
}
