// Library copy of kotlinx.serialization LongArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object LongArraySerializer : PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(
    Long.serializer(),
) {
    override fun LongArray.collectionSize(): Int = size

    override fun LongArray.toBuilder(): LongArrayBuilder = LongArrayBuilder(this)

    override fun empty(): LongArray = LongArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: LongArrayBuilder,
    ) {
        // Elements are appended in decode order; index only addresses the descriptor.
        builder.append(decoder.decodeLongElement(descriptor, index))
    }

    override fun writeContent(
        encoder: CompositeEncoder,
        content: LongArray,
        size: Int,
    ) {
        // Writes only the first size entries, so content may be longer than size.
        for (i in 0 until size) encoder.encodeLongElement(descriptor, i, content[i])
    }
}
