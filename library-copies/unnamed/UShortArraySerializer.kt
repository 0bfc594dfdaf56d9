// Library copy of kotlinx.serialization UShortArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.Encoder

object UShortArraySerializer : PrimitiveSerializer<UShort, UShortArray, UShortArrayBuilder>(UShortSerializer) {
    override fun UShortArray.collectionSize(): Int = size

    override fun decodeToBuffer(decoder: Decoder, index: Int, builder: UShortArrayBuilder) {
        // Unsigned values travel as signed shorts, so -1 decodes to 65535.
        val element = decoder.decodeInlineElement(descriptor, index).decodeShort().toUShort()
        // Grow first so position never indexes past the buffer.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = element
    }

    override fun UShortArray.toBuilder(): UShortArrayBuilder {
        val builder = UShortArrayBuilder()
        // The builder reuses this array, and position starts at its size so new elements append.
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): UShortArray = UShortArray(0)

    /**
     * Only the first size elements are written, even if the array is longer.
     */
    override fun serializeContent(encoder: Encoder, content: UShortArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeShort(content[i].toShort())
        }
    }
}
