// Library copy of kotlinx.serialization BooleanArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder

internal object BooleanArraySerializer : PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(BooleanSerializer) {
    override fun BooleanArray.collectionSize(): Int {
        return size
    }

    override fun CompositeDecoder.readElement(index: Int, builder: BooleanArrayBuilder) {
        val value = decodeBooleanElement(descriptor, index)
        // Grow the buffer before writing, so the position never runs past its end.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun BooleanArray.toBuilder(): BooleanArrayBuilder {
        val builder = BooleanArrayBuilder()
        builder.buffer = this
        builder.position = size
        // leave room for further elements beyond the initial data
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): BooleanArray {
        return BooleanArray(0)
    }

    override fun FieldWriter.writeContent(content: BooleanArray, size: Int) {
        // Only the first size entries are written, since the array may be longer than its content.
        repeat(size) { index -> writeBoolean(descriptor, index, content[index]) }
    }
}
