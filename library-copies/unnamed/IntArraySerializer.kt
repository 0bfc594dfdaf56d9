// Library copy of kotlinx.serialization IntArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

/**
 * The array is serialized through a PrimitiveBuilder that appends decoded ints.
 */
class IntArraySerializer(serializer: KSerializer<Int>) :
    PrimitiveArraySerializer<Int, IntArray, PrimitiveBuilder>(serializer) {

    override fun collectionSize(o: Any): Int {
        val ints = o as IntArray
        return ints.size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, o: Any) {
        val builder = o as PrimitiveBuilder
        val value = decoder.decodeIntElement(descriptor, index)
        // Capacity is ensured before the write because position may already equal the buffer
        // length.
        ArrayCapacity.ensureCapacity(builder)
        builder.buffer[builder.position++] = value
    }

    override fun toBuilder(o: Any): Any {
        val ints = o as IntArray
        val builder = PrimitiveBuilder()
        builder.buffer = ints
        // Position starts at the array's size, so decoded elements append after existing ones.
        builder.position = ints.size
        builder.grow(10)
        return builder
    }

    override fun empty(): Any {
        return IntArray(0)
    }

    override fun writeContent(encoder: CompositeEncoder, o: Any, size: Int) {
        val ints = o as IntArray
        // Only the first size elements are written; anything beyond size is ignored.
        for (i in 0 until size) {
            encoder.encodeIntElement(i, ints[i], descriptor)
        }
    }

    companion object {
        val instance = IntArraySerializer(IntSerializer)
    }
}
