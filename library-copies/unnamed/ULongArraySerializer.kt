// Library copy of kotlinx.serialization ULongArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.ULong
import kotlin.ULongArray
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ULongSerializer

/**
 * Stores each unsigned element as a signed Long inline element, so the wire form carries the same
 * 64 bits under the Long type.
 */
class ULongArraySerializer(elementSerializer: KSerializer<ULong>) :
    PrimitiveArraySerializer<ULong, ULongArray, ULongArrayBuilder>(elementSerializer) {

    override fun ULongArray.collectionSize(): Int {
        return size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ULongArrayBuilder) {
        // toULong keeps the bits unchanged, so -1L read here becomes 18446744073709551615.
        val element = decoder.decodeInlineElement(descriptor, index).decodeLong().toULong()
        // Grows the buffer first when it is full, so the write at position stays in range and
        // position++ then points past the new element.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = element
    }

    override fun ULongArray.toBuilder(): ULongArrayBuilder {
        val builder = ULongArrayBuilder()
        // Reuses the existing array as the buffer with position at its size, so newly read
        // elements are appended after the current ones.
        builder.buffer = this
        builder.position = size
        // leave room for further elements
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): ULongArray {
        return ULongArray(0)
    }

    override fun serializeContent(encoder: CompositeEncoder, content: ULongArray, size: Int) {
        for (i in 0..<size) {
            // Values above Long.MAX_VALUE go out as negative Longs; readElement turns them back.
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ULongArraySerializer(ULongSerializer)
    }
}
