// Library copy of kotlinx.serialization ShortArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

internal class ShortArraySerializer(primitiveSerializer: KSerializer<Short>) :
    PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(primitiveSerializer) {
    override fun collectionSize(content: ShortArray): Int = content.size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder) {
        val decoded: Short = decoder.decodeShortElement(descriptor, index)
        with(builder) {
            // Grows the buffer first, so position++ never writes past its end.
            ensureCapacity()
            buffer[position++] = decoded
        }
    }

    override fun toBuilder(content: ShortArray): ShortArrayBuilder =
        ShortArrayBuilder().apply{ buffer = content; position = content.size; ensureCapacity(10) }

    override fun empty(): ShortArray = shortArrayOf()

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        var i = 0

        // Writes only the first size elements; spare capacity past them is never encoded.
        while (i < size) {
            encoder.encodeShortElement(descriptor, i, content[i])
            i += 1
        }
    }

    public companion object {
        internal val INSTANCE = ShortArraySerializer(ShortSerializer.INSTANCE)
    }
}
