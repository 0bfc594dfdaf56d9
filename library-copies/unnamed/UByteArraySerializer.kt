// Library copy of kotlinx.serialization UByteArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder

object UByteArraySerializer: PrimitiveArraySerializer<UByte, UByteArray, UByteArrayBuilder>(UByte.serializer()) {

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UByteArrayBuilder) {
        // Each element is decoded as a signed byte and reinterpreted, so -1 becomes 255u.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeByte().toUByte())
    }

    override fun UByteArray.toBuilder(): UByteArrayBuilder = UByteArrayBuilder(this)

    override fun UByteArray.getSize(): Int = size

    override fun empty(): UByteArray = UByteArray(0)

    override fun writeContent(encoder: FieldWriter, content: UByteArray, size: Int) {
        for (i in 0 until size) {
            // Each element is written as a signed byte, so 200u is stored as -56, and readElement
            // turns it back into 200u.
            encoder.getFieldInfo(descriptor, i).encodeByte(content[i].toByte())
        }
    }


}
