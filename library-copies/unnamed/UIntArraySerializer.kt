// Library copy of kotlinx.serialization UIntArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@OptIn(ExperimentalUnsignedTypes::class)
object UIntArraySerializer : PrimitiveArraySerializer<UInt, UIntArray, UIntArrayBuilder>(UInt.serializer()) {

    override fun UIntArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UIntArrayBuilder) {
        // Elements travel as signed Int; toUInt keeps the bits, so a decoded -1 becomes
        // 4294967295.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeInt().toUInt())
    }

    override fun UIntArray.toBuilder(): UIntArrayBuilder = UIntArrayBuilder(this)

    override fun empty(): UIntArray = UIntArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: UIntArray, size: Int) {
        for (i in 0 until size) {
            // toInt reverses that, so values above Int.MAX_VALUE are written negative and still
            // round-trip.
            encoder.encodeInlineElement(descriptor, i).encodeInt(content[i].toInt())
        }
    }
}
