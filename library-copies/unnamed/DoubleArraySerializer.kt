// Library copy of kotlinx.serialization DoubleArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Serializer for DoubleArray, built up element by element through DoubleArrayBuilder.
 */
object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {
    override fun DoubleArray.collectionSize(): Int = size

    override fun empty(): DoubleArray = DoubleArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder) {
        val element = decoder.decodeDoubleElement(descriptor, index)
        // Capacity is grown before the store so that position never indexes past the buffer.
        builder.ensureCapacity()
        // Stores at the current position, then advances it by one.
        builder.buffer[builder.position++] = element
    }

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder = DoubleArrayBuilder(this)

    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        // Writes only the first size elements; any spare capacity beyond that is not emitted.
        for (i in 0 until size) encoder.encodeDoubleElement(descriptor, i, content[i])
    }
}
